package b5;

import android.database.Cursor;

import s4.Encoding;

/** Stand-in for datatransport's SQLiteEventStore: its proto encoding and tryWithCursor (withCursor here). */
public final class EventStore {
    public static final Encoding encoding = new Encoding("proto");

    private EventStore() {
    }

    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
