/*
 * Performs one write of a single routing result through the DAO, chosen by kind. Kind 0 inserts
 * and returns the row id as a Long, while kind 1 and every other kind go to handleRoutingResult,
 * which returns an Integer count from the adapter. Each path opens a Room transaction, marks it
 * successful only after the adapter call returns, and ends it in finally, so an exception rolls
 * the write back. When Sentry has a current span, a child "db" span records OK, or INTERNAL_ERROR
 * with the exception, and is finished in finally.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class RoutingResultWriteCallable implements Callable {
    // Selects the write: 0 inserts, others go through handleRoutingResult.
    public final int kind;
    public final RoutingResultDao_Impl dao;
    public final DatabaseRoutingResult routingResult;

    public RoutingResultWriteCallable(RoutingResultDao_Impl routingResultDao_Impl, DatabaseRoutingResult databaseRoutingResult, int i) {
        this.kind = i;
        this.dao = routingResultDao_Impl;
        this.routingResult = databaseRoutingResult;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Callers must cast the result to match the kind: a Long from kind 0 and an Integer from
        // the others.
        switch (this.kind) {
            case 0:
                ISpan span = null;
                ISpan span2 = Sentry.getSpan();
                if (span2 != null) {
                    span = span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao");
                }
                RoutingResultDao_Impl routingResultDao_Impl = this.dao;
                RoomDatabase roomDatabase = routingResultDao_Impl.__db;
                roomDatabase.beginTransaction();
                try {
                    // The insert goes through the DAO's __updateAdapterOfDatabaseRoutingResult,
                    // and the long it returns is the new row id.
                    long insertAndReturnId = routingResultDao_Impl.__updateAdapterOfDatabaseRoutingResult.insertAndReturnId(this.routingResult);
                    roomDatabase.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Long.valueOf(insertAndReturnId);
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    // Rethrown after being recorded, so the caller sees the failure and
                    // endTransaction rolls the insert back.
                    throw e;
                } finally {
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            case 1:
                return handleRoutingResult();
            default:
                return handleRoutingResult();
        }
    }

    /**
     * Kind 1 runs __deleteAdapterOfDatabaseRoutingResult.handle, and any other kind takes the
     * default branch with __multiEntityInsertAdapter.handle. call() never sends kind 0 here, but
     * if this were called with kind 0 it would also take the default branch.
     */
    public final Integer handleRoutingResult() {
        ISpan iSpan;
        int i = this.kind;
        DatabaseRoutingResult databaseRoutingResult = this.routingResult;
        RoutingResultDao_Impl routingResultDao_Impl = this.dao;
        iSpan = null;
        switch (i) {
            case 1:
                ISpan span = Sentry.getSpan();
                iSpan = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao") : null;
                RoomDatabase roomDatabase = routingResultDao_Impl.__db;
                roomDatabase.beginTransaction();
                try {
                    // handle's int result, the row count the adapter reports for this entity, is
                    // boxed and returned.
                    int handle = routingResultDao_Impl.__deleteAdapterOfDatabaseRoutingResult.handle(databaseRoutingResult) + 0;
                    roomDatabase.setTransactionSuccessful();
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(handle);
                } catch (Exception e) {
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpan.setThrowable(e);
                    }
                    throw e;
                } finally {
                    roomDatabase.endTransaction();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                }
            default:
                ISpan span2 = Sentry.getSpan();
                iSpan = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao") : null;
                RoomDatabase roomDatabase2 = routingResultDao_Impl.__db;
                roomDatabase2.beginTransaction();
                try {
                    // Marking success only after handle returns keeps a failed write from being
                    // committed when endTransaction runs.
                    int handle2 = routingResultDao_Impl.__multiEntityInsertAdapter.handle(databaseRoutingResult) + 0;
                    roomDatabase2.setTransactionSuccessful();
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(handle2);
                } catch (Exception e2) {
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpan.setThrowable(e2);
                    }
                    // The same error path as the delete: the span records the exception and the
                    // original exception propagates to the caller.
                    throw e2;
                } finally {
                    roomDatabase2.endTransaction();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                }
        }
    }
}
