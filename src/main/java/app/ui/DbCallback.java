/*
 * Supplies single-purpose callbacks for the event store's SQLite queries, cursor reading and open
 * or lock timeouts, and also serves as a billing purchase-update listener. Case 8 runs the
 * transport-context query and passes its cursor to a new case-12 instance, which turns each row
 * into a TransportContext. The other cursor cases reduce a cursor to a Long, a Boolean or a byte
 * array. Cases 9 and 11 never return; they wrap the timeout cause in a SynchronizationException.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.dalladex.carsapp.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import app.billing.PurchaseUpdate;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.Mapper;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;

// Database and cursor callbacks; the case id picks which one this instance performs.
public final class DbCallback implements q2.p_2, SQLiteEventStore.Function, Mapper {
    /**
     * Set by the creator: apply handles 8 to 15 plus a default blob case, and b branches on 0 to 4
     * plus a default.
     */
    public final int caseId;

    public DbCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        Long firstValue;
        boolean hasRows = true;
        switch (this.caseId) {
            case 8:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                // DISTINCT is needed because the join yields one row per event, so a context with
                // several events would otherwise appear several times. The column order 0 to 3 is
                // the order case 12 reads.
                return (List) SQLiteEventStore.tryWithCursor(db.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new DbCallback(12));
            case 9:
                Throwable openCause = (Throwable) obj;
                Encoding encoding2 = SQLiteEventStore.PROTOBUF_ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", openCause);
            case 10:
                Cursor cursor = (Cursor) obj;
                Encoding encoding3 = SQLiteEventStore.PROTOBUF_ENCODING;
                // Reads the first column of the first row and returns 0 rather than null when the
                // cursor is empty, unlike case 15.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 11:
                Throwable lockCause = (Throwable) obj;
                Encoding encoding4 = SQLiteEventStore.PROTOBUF_ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", lockCause);
            case 12:
                Cursor contextCursor = (Cursor) obj;
                Encoding encoding5 = SQLiteEventStore.PROTOBUF_ENCODING;
                ArrayList contexts = new ArrayList();
                while (contextCursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(contextCursor.getString(1));
                    // Column 2 holds the stored integer priority, which PriorityMapping turns back
                    // into a Priority value.
                    builder.setPriority(PriorityMapping.valueOf(contextCursor.getInt(2)));
                    String extrasBase64 = contextCursor.getString(3);
                    byte[] extras = null;
                    // A null extras column stays null instead of being decoded to an empty array.
                    if (extrasBase64 != null) {
                        extras = Base64.decode(extrasBase64, Base64.DEFAULT);
                    }
                    builder.extras = extras;
                    contexts.add(builder.build());
                }
                return contexts;
            case 13:
                Cursor countCursor = (Cursor) obj;
                Encoding encoding6 = SQLiteEventStore.PROTOBUF_ENCODING;
                // True when the query matched at least one row; the cursor position is not moved.
                if (countCursor.getCount() <= 0) {
                    hasRows = false;
                }
                return Boolean.valueOf(hasRows);
            case 14:
                // Advances the cursor, so the result is true exactly when a first row exists.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 15:
                Cursor valueCursor = (Cursor) obj;
                Encoding encoding7 = SQLiteEventStore.PROTOBUF_ENCODING;
                if (valueCursor.moveToNext()) {
                    // Null means there was no row, so an empty result can be told apart from a
                    // stored 0.
                    firstValue = Long.valueOf(valueCursor.getLong(0));
                } else {
                    firstValue = null;
                }
                return firstValue;
            default:
                // Concatenates the blob column of every row into one array.
                Cursor blobCursor = (Cursor) obj;
                Encoding encoding8 = SQLiteEventStore.PROTOBUF_ENCODING;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                // Works in two passes: the first sums the lengths to size the result, and the
                // second copies each chunk at a running offset. For example, chunks of 3 and 5
                // bytes give an 8-byte array with the second chunk starting at offset 3. No rows
                // give an empty array.
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
        }
    }

    @Override
    public final void b(PurchaseUpdate result, List list) {
        switch (this.caseId) {
            case 0:
                int i3 = SubscriptionActivity.DEFAULT_VALUE;
                return;
            case 1:
                int i4 = SubscriptionActivity.DEFAULT_VALUE;
                return;
            case 2:
                int i5 = SubscriptionActivity.DEFAULT_VALUE;
                return;
            case 3:
                int i6 = BillingView.NONE;
                return;
            case 4:
                int i7 = BillingView.NONE;
                return;
            default:
                int i8 = BillingView.NONE;
                return;
        }
    }
}
