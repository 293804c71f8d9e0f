/*
 * Reads from the yw1 store held in owner.c for one context. Kind 0 answers whether any events row
 * references the context's id. Any other kind returns the Iterable that store.c produces from a
 * tw1 built with the store and context. Kind 0 runs the id lookup and the row check inside one
 * SQLite transaction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventExistenceQuery implements pa2 {
    public final byte kind;
    public final f11 owner;
    public final hh context;

    public EventExistenceQuery(f11 owner, hh context, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        hh context = this.context;
        f11 dbOwner = this.owner;
        switch (b) {
            case 0: {
                yw1 store = (yw1) dbOwner.c;
                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    // When yw1.b yields null, events are not queried and the result stays false.
                    Long contextId = yw1.b(db, context);
                    Boolean result = Boolean.FALSE;
                    if (contextId != null) {
                        // LIMIT 1 stops at the first match, so moveToNext is true exactly when at
                        // least one row exists. The id is bound as a string argument rather than
                        // spliced into the SQL.
                        Cursor cursor = store.a().rawQuery(
                                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()}
                        );
                        try {
                            result = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    // Marked successful before returning so the endTransaction in finally commits.
                    // If anything throws earlier, endTransaction rolls the transaction back.
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                yw1 store = (yw1) dbOwner.c;
                return (Iterable) store.c(new tw1(store, context, (byte) 0));
            }
        }
    }
}
