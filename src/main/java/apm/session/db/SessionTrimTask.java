/*
 * Deletes all but the keepCount sessions with the highest session_id and returns how many rows
 * were removed, or 0 when no DatabaseManager is available.
 */
package apm.session.db;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

import util.HashCombiner;

public final class SessionTrimTask implements ReturnableExecutable {
    public final int keepCount;

    public SessionTrimTask(int keepCount) {
        this.keepCount = keepCount;
    }

    @Override
    public final Object execute() {
        DatabaseManager dbManager = com.instabug.apm.di.a_2.z();
        int deletedCount = 0;
        if (dbManager != null) {
            StringBuilder subQueryBuilder = new StringBuilder();
            subQueryBuilder.append("SELECT ").append("session_id");
            subQueryBuilder.append(" FROM ").append("apm_session_table");
            subQueryBuilder.append(" ORDER BY ").append("session_id").append(" DESC");
            subQueryBuilder.append(" LIMIT ").append(this.keepCount);
            // Builds a where clause that deletes rows whose session_id is not among the kept ids.
            // For example, with keepCount 2 and ids 1 to 5, the subquery keeps 5 and 4, so rows 1,
            // 2 and 3 are deleted and 3 is returned. A keepCount of 0 gives LIMIT 0, an empty
            // subquery, and every row is deleted.
            String whereClause = HashCombiner.concat("session_id NOT IN (", subQueryBuilder.toString(), ")");
            deletedCount = dbManager.openDatabase().delete("apm_session_table", whereClause, null);
            return Integer.valueOf(deletedCount);
        }
        return 0;
    }
}
