/*
 * Writes one DatabaseAuthorizationToken through the dao's adapters as a Callable whose operation
 * code, fixed at construction, picks the adapter. call() handles code 0 itself and returns the
 * insert's row id as a Long; other codes go to runHandle, which returns the adapter's handle count
 * as an Integer. Every path follows the same order: start a "db" child of Sentry's current span if
 * one exists, begin a Room transaction on dao.__db, run the adapter, mark success, then in finally
 * end the transaction and finish the span. A thrown exception marks the span INTERNAL_ERROR and is
 * rethrown after the transaction ends uncommitted.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

// Runs one AuthorizationTokenDao operation inside a Room transaction traced by a Sentry span.
// Operation 0 inserts, 1 and any other value go through one of the dao's handle adapters.
public final class AuthorizationTokenDaoTask implements Callable {
    /**
     * call() reads this code, and runHandle reads it again to tell code 1 from the rest.
     */
    public final int operation;
    public final AuthorizationTokenDao_Impl dao;
    public final DatabaseAuthorizationToken token;

    public AuthorizationTokenDaoTask(AuthorizationTokenDao_Impl dao, DatabaseAuthorizationToken token, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.token = token;
    }

    /**
     * Code 1 calls handle on __insertionAdapterOfDatabaseAuthorizationToken and every other code
     * calls it on __deletionAdapterOfDatabaseAuthorizationToken; the result is the count that
     * handle returns.
     */
    public final Integer runHandle() {
        int operation = this.operation;
        DatabaseAuthorizationToken token = this.token;
        AuthorizationTokenDao_Impl dao = this.dao;
        // Stays null when there is no parent span, so each tracing call below is skipped and only
        // the transaction runs.
        ISpan span = null;
        switch (operation) {
            case 1:
                {
                    // A child span is opened only when a Sentry span is already active.
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db",
                                "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
                    }
                    RoomDatabase database = dao.__db;
                    // The transaction begins outside the try, so the finally block only ends a
                    // transaction that actually started.
                    database.beginTransaction();
                    try {
                        // Adding 0 leaves the count unchanged.
                        int count = dao.__insertionAdapterOfDatabaseAuthorizationToken.handle(token) + 0;
                        // Reached only after handle returns, so an exception skips it and
                        // endTransaction then discards the write.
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
                        // Runs on success and on failure; the span finishes after the transaction
                        // ends, so its duration includes the commit or the rollback.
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
                                "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
                    }
                    RoomDatabase database = dao.__db;
                    database.beginTransaction();
                    try {
                        int count = dao.__deletionAdapterOfDatabaseAuthorizationToken.handle(token) + 0;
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

    @Override
    public final Object call() {
        switch (operation) {
            case 0:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span;
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db",
                                "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
                    } else {
                        span = null;
                    }
                    AuthorizationTokenDao_Impl dao = this.dao;
                    RoomDatabase database = dao.__db;
                    database.beginTransaction();
                    try {
                        // The row id from the insert adapter comes back boxed as a Long, unlike
                        // the Integer counts from runHandle.
                        long insertAndReturnId = dao.__insertAdapter.insertAndReturnId(this.token);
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
            // Code 1, higher codes and negative codes all reach runHandle, which tells code 1
            // apart again.
            case 1:
                return runHandle();
            default:
                return runHandle();
        }
    }
}
