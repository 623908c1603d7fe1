/*
 * Writes one DatabaseEntries through EntriesDao_Impl's adapters as a Callable whose operation code
 * is fixed at construction. call() runs code 0 itself through
 * entityInsertionAdapter.insertAndReturnId and returns the row id as a Long. Other codes go to
 * runHandle, where code 1 uses insertAdapter.handle and any other code uses deleteAdapter.handle,
 * returning the count as an Integer. Each path opens a "db" child span when Sentry has a current
 * span and runs the adapter inside a transaction on dao.database, committing only after the
 * adapter returns. On an exception it marks the span INTERNAL_ERROR, attaches the throwable and
 * rethrows once the transaction has ended.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

// Runs one EntriesDao operation inside a Room transaction traced by a Sentry span.
// Operation 0 inserts, 1 and any other value go through one of the dao's handle adapters.
public final class EntriesDaoTask implements Callable {
    /**
     * Fixed for each task; both call() and runHandle switch on it.
     */
    public final int operation;
    public final EntriesDao_Impl dao;
    public final DatabaseEntries entries;

    public EntriesDaoTask(EntriesDao_Impl dao, DatabaseEntries entries, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entries = entries;
    }

    /**
     * call() sends only nonzero codes here; the count returned is whatever handle reports.
     */
    public final Integer runHandle() {
        int operation = this.operation;
        DatabaseEntries entries = this.entries;
        EntriesDao_Impl dao = this.dao;
        // Stays null without a parent span, which turns every tracing step into a skipped null
        // check.
        ISpan span = null;
        switch (operation) {
            case 1:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db",
                                "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
                    }
                    RoomDatabase database = dao.database;
                    // Started before the try, so the finally block only closes a transaction that
                    // began.
                    database.beginTransaction();
                    try {
                        // The added 0 does not change the count.
                        int count = dao.insertAdapter.handle(entries) + 0;
                        // Skipped when handle throws, so endTransaction then discards the change.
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
                        // Runs on both outcomes; the span is finished after the transaction
                        // closes, so its timing covers the commit or the rollback.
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
                                "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
                    }
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // Every code except 1 reaches this branch, including negative codes.
                        int count = dao.deleteAdapter.handle(entries) + 0;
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
                                "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
                    } else {
                        span = null;
                    }
                    EntriesDao_Impl dao = this.dao;
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // Returns the new row id, boxed as a Long rather than the Integer that
                        // runHandle gives.
                        long insertAndReturnId = dao.entityInsertionAdapter.insertAndReturnId(this.entries);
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
            // Code 1 and all other codes share runHandle, which separates them again.
            case 1:
                return runHandle();
            default:
                return runHandle();
        }
    }
}
