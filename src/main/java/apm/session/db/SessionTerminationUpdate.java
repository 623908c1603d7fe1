/*
 * Sets termination_code and duration on each apm_session_table row whose core_session_id equals
 * the given id. It returns the number of rows changed as an Integer, or 0 when no DatabaseManager
 * is available. Unlike SessionDbTask, exceptions from update are not caught here; the finally
 * block closes the database before they propagate.
 */
package apm.session.db;

import android.content.ContentValues;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

public final class SessionTerminationUpdate implements ReturnableExecutable {
    public final String coreSessionId;
    public final long duration;
    public final int terminationCode;

    public SessionTerminationUpdate(int terminationCode, long duration, String coreSessionId) {
        this.terminationCode = terminationCode;
        this.duration = duration;
        this.coreSessionId = coreSessionId;
    }

    @Override
    public final Object execute() {
        DatabaseManager dbManager = com.instabug.apm.di.a_2.z();
        if (dbManager != null) {
            ContentValues values = new ContentValues();
            values.put("termination_code", Integer.valueOf(this.terminationCode));
            values.put("duration", Long.valueOf(this.duration));
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            try {
                // Every row sharing the core session id gets the same code and duration, and the
                // count reflects all of them.
                return Integer.valueOf(db.update("apm_session_table", values, "core_session_id = ?", new String[]{this.coreSessionId}));
            } finally {
                db.close();
            }
        }
        return 0;
    }
}
