package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.dalladex.carsapp.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import app.billing.PurchaseUpdate;
import b5.EventStore;
import b5.Function;
import c5.SyncTimeoutException;
import e5.PriorityMapping;
import o7.Mapper;
import s4.Encoding;
import v4.TransportContext;

// Database and cursor callbacks; the case id picks which one this instance performs.
public final class DbCallback implements q2.p_2, Function, Mapper {
    public final int caseId;

    public DbCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        Long l;
        boolean z = true;
        switch (this.caseId) {
            case 8:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.encoding;
                return (List) EventStore.withCursor(sQLiteDatabase.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new DbCallback(12));
            case 9:
                Throwable th = (Throwable) obj;
                Encoding encoding2 = EventStore.encoding;
                throw new SyncTimeoutException("Timed out while trying to open db.", th);
            case 10:
                Cursor cursor = (Cursor) obj;
                Encoding encoding3 = EventStore.encoding;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 11:
                Throwable th2 = (Throwable) obj;
                Encoding encoding4 = EventStore.encoding;
                throw new SyncTimeoutException("Timed out while trying to acquire the lock.", th2);
            case 12:
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding5 = EventStore.encoding;
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    androidx.activity.result.c_2 builder = TransportContext.builder();
                    builder.z(cursor2.getString(1));
                    builder.A(PriorityMapping.valueOf(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    byte[] extras = null;
                    if (string != null) {
                        extras = Base64.decode(string, 0);
                    }
                    builder.k = extras;
                    arrayList.add(builder.k());
                }
                return arrayList;
            case 13:
                Cursor cursor3 = (Cursor) obj;
                Encoding encoding6 = EventStore.encoding;
                if (cursor3.getCount() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 14:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 15:
                Cursor cursor4 = (Cursor) obj;
                Encoding encoding7 = EventStore.encoding;
                if (cursor4.moveToNext()) {
                    l = Long.valueOf(cursor4.getLong(0));
                } else {
                    l = null;
                }
                return l;
            default:
                // Concatenates the blob column of every row into one array.
                Cursor cursor5 = (Cursor) obj;
                Encoding encoding8 = EventStore.encoding;
                ArrayList arrayList2 = new ArrayList();
                int i = 0;
                while (cursor5.moveToNext()) {
                    byte[] blob = cursor5.getBlob(0);
                    arrayList2.add(blob);
                    i += blob.length;
                }
                byte[] result = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    byte[] chunk = (byte[]) arrayList2.get(i3);
                    System.arraycopy(chunk, 0, result, i2, chunk.length);
                    i2 += chunk.length;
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
