/*
 * Runs one write of a DatabaseClientMenuOptionItemCrossRef as a Callable whose operation code,
 * fixed at construction, chooses both the method and the dao adapter. call() sends codes 1 and 2
 * to runInsert, which returns the row id from insertAndReturnId as a Long, and every other code to
 * runHandle, which returns the count from handle as an Integer. Each path starts a "db" child of
 * Sentry's current span when one exists and wraps the adapter call in a Room transaction on
 * dao.__db. It commits only after the call returns; on an exception it records the error on the
 * span and rethrows. The span, if any, finishes after the transaction ends.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

// Runs one ClientMenuCrossRefDao operation inside a Room transaction traced by a Sentry span.
// Operations 1 and 2 insert, 0 and any other value go through one of the dao's handle adapters.
public final class ClientMenuCrossRefDaoTask implements Callable {
    /**
     * call() reads this code to pick runInsert or runHandle, and the chosen method reads it again
     * to pick the adapter.
     */
    public final int operation;
    public final ClientMenuCrossRefDao_Impl dao;
    public final DatabaseClientMenuOptionItemCrossRef clientMenuCrossRef;

    public ClientMenuCrossRefDaoTask(ClientMenuCrossRefDao_Impl dao, DatabaseClientMenuOptionItemCrossRef clientMenuCrossRef, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.clientMenuCrossRef = clientMenuCrossRef;
    }

    /**
     * Code 0 uses __deletionAdapterOfDatabaseClientMenuOptionItemCrossRef_1, and any other code
     * that reaches here uses __insertionAdapterOfDatabaseClientMenuOptionItemCrossRef_1; call()
     * routes codes 1 and 2 to runInsert instead.
     */
    public final Integer runHandle() {
        int operation = this.operation;
        DatabaseClientMenuOptionItemCrossRef crossRef = clientMenuCrossRef;
        ClientMenuCrossRefDao_Impl dao = this.dao;
        // Null when there is no active parent span; every later span call checks for it.
        ISpan span = null;
        switch (operation) {
            case 0:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db",
                                "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao");
                    }
                    RoomDatabase database = dao.__db;
                    // The transaction begins before the try, so finally never ends a transaction
                    // that failed to start.
                    database.beginTransaction();
                    try {
                        // Adding 0 leaves the handle count unchanged.
                        int count = dao.__deletionAdapterOfDatabaseClientMenuOptionItemCrossRef_1.handle(crossRef) + 0;
                        // Reached only when handle returned, so after an exception the transaction
                        // is left unmarked and endTransaction rolls it back.
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return count;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        // Rethrown after finally has ended the transaction and finished the span.
                        throw exception;
                    } finally {
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
            default:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db",
                                "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao");
                    }
                    RoomDatabase database = dao.__db;
                    database.beginTransaction();
                    try {
                        // From call(), this branch serves negative codes and codes 3 and above.
                        int count = dao.__insertionAdapterOfDatabaseClientMenuOptionItemCrossRef_1.handle(crossRef) + 0;
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return count;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    } finally {
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
        }
    }

    /**
     * Code 1 calls insertAndReturnId on __insertionAdapterOfDatabaseClientMenuOptionItemCrossRef,
     * and any other code, which is 2 when coming from call(), calls it on
     * __deletionAdapterOfDatabaseClientMenuOptionItemCrossRef; the row id is boxed as a Long.
     */
    public final Long runInsert() {
        int operation = this.operation;
        DatabaseClientMenuOptionItemCrossRef crossRef = clientMenuCrossRef;
        ClientMenuCrossRefDao_Impl dao = this.dao;
        ISpan span = null;
        switch (operation) {
            case 1:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db",
                                "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao");
                    }
                    RoomDatabase database = dao.__db;
                    database.beginTransaction();
                    try {
                        long insertAndReturnId = dao.__insertionAdapterOfDatabaseClientMenuOptionItemCrossRef.insertAndReturnId(crossRef);
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return insertAndReturnId;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    } finally {
                        // Runs on success and on failure; the span finishes after it, so the
                        // span's time covers the commit or the rollback.
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
            default:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db",
                                "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao");
                    }
                    RoomDatabase database = dao.__db;
                    database.beginTransaction();
                    try {
                        long insertAndReturnId = dao.__deletionAdapterOfDatabaseClientMenuOptionItemCrossRef.insertAndReturnId(crossRef);
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return insertAndReturnId;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    } finally {
                        database.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
        }
    }

    /**
     * Codes 1 and 2 share runInsert and yield a Long, while 0 and every other code share runHandle
     * and yield an Integer, so a caller cannot assume a single result type.
     */
    @Override
    public final Object call() {
        switch (operation) {
            case 0:
                return runHandle();
            case 1:
                return runInsert();
            case 2:
                return runInsert();
            default:
                return runHandle();
        }
    }
}
