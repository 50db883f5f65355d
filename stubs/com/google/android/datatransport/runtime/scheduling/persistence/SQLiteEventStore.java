package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;

/** Stand-in for datatransport's SQLiteEventStore: its PROTOBUF_ENCODING and tryWithCursor. */
public final class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    private SQLiteEventStore() {
    }

    public static Object tryWithCursor(Cursor cursor, SQLiteEventStore.Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Stand-in for datatransport's SQLiteEventStore.Function: apply(input) gives the output. */
    public interface Function {
        Object apply(Object input);
    }
}
