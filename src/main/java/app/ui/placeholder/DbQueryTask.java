/*
 * Runs one query through IBGDbManager using the stored table, columns, selection, arguments,
 * grouping, having, ordering and limit, and returns the result wrapped in an IBGCursor. The
 * manager's d() is called first, and the query runs only when a() is true. Otherwise, or when the
 * query throws, the reason goes to manager.c and null is returned, so callers must handle a null
 * cursor.
 */
package app.ui.placeholder;

import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg;

import java.util.Arrays;
import java.util.List;

public final class DbQueryTask implements ReturnableRunnable {
    public final IBGDbManager manager;
    public final String table;
    public final String[] columns;
    public final String selection;
    /**
     * A raw List that is converted to a String array by IBGWhereArg.argsListToStringArray inside
     * the try, so a failed conversion is caught like a failed query.
     */
    public final List selectionArgs;
    public final String groupBy;
    public final String having;
    public final String orderBy;
    public final String limit;

    public DbQueryTask(IBGDbManager manager, String table, String[] columns, String selection, List selectionArgs,
            String groupBy, String having, String orderBy, String limit) {
        this.manager = manager;
        this.table = table;
        this.columns = columns;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.groupBy = groupBy;
        this.having = having;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    @Override // com.instabug.library.apichecker.ReturnableRunnable
    public final Object run_2() {
        IBGDbManager iBGDbManager = this.manager;
        // Called outside the try, so anything d() throws leaves the method uncaught.
        iBGDbManager.d();
        // Stays null unless the query call returns without throwing.
        IBGCursor cursor = null;
        try {
            if (iBGDbManager.a()) {
                cursor = new IBGCursor(iBGDbManager.b.query(table, columns, selection,
                        IBGWhereArg.argsListToStringArray(selectionArgs), groupBy, having, orderBy, limit));
            } else {
                iBGDbManager.c("DB query failed");
            }
        } catch (Exception e) {
            // Each failure is reported twice, to c_2.a with the throwable, a message and 0, and
            // then to manager.c. OutOfMemoryError gets its own catch because it is not an
            // Exception.
            com.instabug.library.diagnostics.nonfatals.c_2.a(e,
                    "DB query failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), 0);
            iBGDbManager.c("DB query failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
        } catch (OutOfMemoryError e2) {
            com.instabug.library.diagnostics.nonfatals.c_2.a(e2,
                    "DB query failed: " + e2.getMessage() + Arrays.toString(e2.getStackTrace()), 0);
            iBGDbManager.c("DB query failed due to: " + e2.getMessage() + Arrays.toString(e2.getStackTrace()));
        }
        return cursor;
    }
}
