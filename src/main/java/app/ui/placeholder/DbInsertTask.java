/*
 * Inserts one row of values into a table through IBGDbManager and returns the outcome as a Long.
 * run_2() delegates to insert(), which branches on kind: kind 0 calls insertOrThrow, kind 1 calls
 * insertWithOnConflict with code 4, and any other kind passes code 5. Each branch calls
 * manager.d() first and inserts only when manager.a() is true. Otherwise, or on failure, it leaves
 * the result at -1 and reports a message through manager.c.
 */
package app.ui.placeholder;

import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;

import java.util.Arrays;

public final class DbInsertTask implements ReturnableRunnable {
    // Selects the insert mode: 0 plain insert, 1 insert ignoring conflicts, else insert replacing on conflict
    public final int kind;
    /**
     * insert() uses its d(), a(), c(String) and field b, and the insert call itself goes to b.
     */
    public final IBGDbManager manager;
    public final String table;
    /**
     * Passed unchanged as the second argument of every insert call.
     */
    public final String nullColumnHack;
    /**
     * Converted with toContentValues() inside the try, so a failed conversion is caught and
     * reported like a failed insert.
     */
    public final IBGContentValues values;

    public DbInsertTask(IBGDbManager manager, String table, String nullColumnHack, IBGContentValues values, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.table = table;
        this.nullColumnHack = nullColumnHack;
        this.values = values;
    }

    /**
     * Returns the insert call's result when it completes, and -1 otherwise. Exceptions and
     * OutOfMemoryError are caught, while other Errors propagate. manager.d() sits before the try,
     * so anything it throws also leaves the method.
     */
    public final Long insert() {
        // The value returned when the manager is not ready or the insert throws.
        Long result = -1L;
        int kind = this.kind;
        IBGContentValues values = this.values;
        String nullColumnHack = this.nullColumnHack;
        String table = this.table;
        IBGDbManager manager = this.manager;
        switch (kind) {
            case 0:
                manager.d();
                try {
                    // When a() is false nothing is inserted and the result stays -1.
                    if (manager.a()) {
                        result = manager.b.insertOrThrow(table, nullColumnHack, values.toContentValues());
                    } else {
                        manager.c("DB insertion failed, database not initialized");
                    }
                } catch (Exception e) {
                    // Each failure goes to c_2.a with the throwable, a message and 0, and then to
                    // manager.c. The message joins getMessage() with Arrays.toString of the stack
                    // trace. An exception without a message yields "DB insertion failed:
                    // null[frame1, frame2, ...]", because a null message concatenates as the text
                    // null.
                    com.instabug.library.diagnostics.nonfatals.c_2.a(e,
                            "DB insertion failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), 0);
                    manager.c("DB insertion failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
                } catch (OutOfMemoryError e2) {
                    com.instabug.library.diagnostics.nonfatals.c_2.a(e2,
                            "DB insertion failed: " + e2.getMessage() + Arrays.toString(e2.getStackTrace()), 0);
                    manager.c("DB insertion failed due to: " + e2.getMessage() + Arrays.toString(e2.getStackTrace()));
                }
                return result;
            case 1:
                manager.d();
                try {
                    if (manager.a()) {
                        // Follows the same steps as kind 0 but passes conflict code 4, and its
                        // messages name the on-conflict insert.
                        result = manager.b.insertWithOnConflict(table, nullColumnHack, values.toContentValues(), 4);
                    } else {
                        manager.c("DB insertion with on conflict failed database is not initialized");
                    }
                } catch (Exception e) {
                    com.instabug.library.diagnostics.nonfatals.c_2.a(e,
                            "DB insertion with on conflict failed: " + e.getMessage()
                            + Arrays.toString(e.getStackTrace()), 0);
                    manager.c("DB insertion with on conflict failed due to: " + e.getMessage()
                            + Arrays.toString(e.getStackTrace()));
                } catch (OutOfMemoryError e2) {
                    com.instabug.library.diagnostics.nonfatals.c_2.a(e2,
                            "DB insertion with on conflict failed: " + e2.getMessage()
                            + Arrays.toString(e2.getStackTrace()), 0);
                    manager.c("DB insertion with on conflict failed due to: " + e2.getMessage()
                            + Arrays.toString(e2.getStackTrace()));
                }
                return result;
            // Every kind other than 0 and 1, including negative values, takes this branch and uses
            // conflict code 5.
            default:
                manager.d();
                try {
                    if (manager.a()) {
                        result = manager.b.insertWithOnConflict(table, nullColumnHack, values.toContentValues(), 5);
                    } else {
                        manager.c("DB insertion with on conflict replace failed");
                    }
                } catch (Exception e) {
                    com.instabug.library.diagnostics.nonfatals.c_2.a(e,
                            "DB insertion with on conflict replace failed: " + e.getMessage()
                            + Arrays.toString(e.getStackTrace()), 0);
                    manager.c("DB insertion with on conflict replace failed due to: " + e.getMessage()
                            + Arrays.toString(e.getStackTrace()));
                } catch (OutOfMemoryError e2) {
                    com.instabug.library.diagnostics.nonfatals.c_2.a(e2,
                            "DB insertion with on conflict replace failed: " + e2.getMessage()
                            + Arrays.toString(e2.getStackTrace()), 0);
                    manager.c("DB insertion with on conflict replace failed due to: " + e2.getMessage()
                            + Arrays.toString(e2.getStackTrace()));
                }
                return result;
        }
    }

    @Override // com.instabug.library.apichecker.ReturnableRunnable
    public final Object run_2() {
        switch (kind) {
            case 0:
                return insert();
            case 1:
                return insert();
            default:
                return insert();
        }
    }
}
