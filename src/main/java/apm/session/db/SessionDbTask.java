/*
 * Runs one of three jobs, chosen by an integer code, when execute is called. Code 0 writes a
 * session record's fields into apm_session_table by session_id and returns the updated row count.
 * Code 1 finds the single session with the latest started_at among rows whose session_id is below
 * a given id. Any other code reads a reflected field from an object. The owner and payload fields
 * change meaning with the code, so each constructor pairs them for its job. Database failures in
 * the first two jobs are logged and passed to c_2.a, giving 0 or null instead of throwing.
 */
package apm.session.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.cache.handler.session.e_2;
import com.instabug.apm.cache.model.f_2;
import com.instabug.library.diagnostics.nonfatals.c_2;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.reflect.Field;

public final class SessionDbTask implements ReturnableExecutable {
    public final int operation;
    public final Object owner;
    public final Object payload;

    /**
     * Fixes the code at 2, so execute reads the given field from obj. If the field is not
     * accessible, get throws IllegalAccessException out of execute.
     */
    public SessionDbTask(Field field, Object obj) {
        this.operation = 2;
        this.payload = field;
        this.owner = obj;
    }

    /**
     * For code 0 the payload must be an f_2 and the owner the e_2 whose logger records failures.
     * For code 1 the payload must be the String session id to search below.
     */
    public SessionDbTask(e_2 cacheHandler, Object obj, int operation) {
        this.operation = operation;
        this.owner = cacheHandler;
        this.payload = obj;
    }

    @Override
    public final Object execute() throws IllegalAccessException {
        switch (this.operation) {
            case 0:
                // A null manager skips the write entirely and returns 0.
                DatabaseManager dbManager = com.instabug.apm.di.a_2.z();
                if (dbManager != null) {
                    f_2 data = (f_2) this.payload;
                    ContentValues values = new ContentValues();
                    values.put("session_id", data.a);
                    values.put("core_session_id", data.b);
                    values.put("os", data.c);
                    values.put("uuid", data.e);
                    values.put("app_version", data.d);
                    values.put("started_at", Long.valueOf(data.g));
                    values.put("duration", Long.valueOf(data.f));
                    values.put("core_session_version", data.q);
                    values.put("termination_code", Integer.valueOf(data.i));
                    // The database is opened only after the values are built, and the finally
                    // block closes it whether update returns or throws.
                    SQLiteDatabaseWrapper database = dbManager.openDatabase();
                    try {
                        // Matches rows on session_id alone and returns how many were changed, 0
                        // when no row has that id.
                        return Integer.valueOf(database.update("apm_session_table", values, "session_id = ?", new String[]{data.a}));
                    } catch (Exception e) {
                        ((e_2) this.owner).b.b("DB execution a sql failed: " + e.getMessage(), e);
                        c_2.a(e, "Error while updating session: " + e.getMessage(), 0);
                    } finally {
                        database.close();
                    }
                }
                // Reached when there is no manager or after a caught update failure.
                return 0;
            case 1:
                DatabaseManager dbManager2 = com.instabug.apm.di.a_2.z();
                f_2 previousSessionFromDB = null;
                if (dbManager2 != null) {
                    SQLiteDatabaseWrapper database = dbManager2.openDatabase();
                    Cursor cursor = null;
                    try {
                        try {
                            // Keeps rows whose session_id is below the payload, orders them by
                            // started_at newest first, and takes one. For example, with ids 1, 2
                            // and 3 and payload 3, ids 1 and 2 qualify and the one that started
                            // later is returned.
                            StringBuilder sessionWhereClause = new StringBuilder("SELECT * FROM apm_session_table");
                            sessionWhereClause.append(" where session_id < ?");
                            sessionWhereClause.append(" ORDER BY ");
                            sessionWhereClause.append("started_at");
                            sessionWhereClause.append(" DESC");
                            sessionWhereClause.append(" LIMIT 1");
                            cursor = database.rawQuery(sessionWhereClause.toString(), new String[]{(String) this.payload});
                            if (cursor != null && cursor.moveToFirst()) {
                                previousSessionFromDB = e_2.b(cursor);
                            }
                        } catch (Exception e) {
                            InstabugSDKLogger.e("IBG-APM", "Error while getting previous session from DB: " + e.getMessage(), e);
                            c_2.a(e, "Error while getting previous session from DB: " + e.getMessage(), 0);
                        }
                        // Stays null when no row qualifies or the query failed. The finally block
                        // still closes the cursor before the database.
                        return previousSessionFromDB;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        database.close();
                    }
                }
                return null;
            default:
                // Any code other than 0 or 1 reads the payload field's value on the owner object.
                return ((Field) this.payload).get(this.owner);
        }
    }
}
