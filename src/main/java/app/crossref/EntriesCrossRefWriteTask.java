/*
 * Performs one write of a DatabaseEntriesParticipantCrossRef inside a Room transaction, with the
 * mode selecting which of the DAO's adapters runs it. call performs mode 0 itself through
 * updateAdapter.insertAndReturnId and returns a Long. It hands every other mode to deleteOrUpdate,
 * which calls insertionAdapter.handle for mode 1 or deletionAdapter.handle otherwise and returns
 * an Integer. Each path opens a Sentry "db" child span when a parent exists and commits only after
 * the adapter returns. The transaction and span are closed in finally, so an exception rolls the
 * write back.
 */
package app.crossref;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class EntriesCrossRefWriteTask implements Callable {
    // 0 inserts the cross reference; 1 runs adapter c, any other value adapter d
    public final int mode;
    public final EntriesCrossRefDao_Impl dao;
    /**
     * Row passed to whichever adapter the mode selects.
     */
    public final DatabaseEntriesParticipantCrossRef ref;

    public EntriesCrossRefWriteTask(EntriesCrossRefDao_Impl dao, DatabaseEntriesParticipantCrossRef ref, int i) {
        this.mode = i;
        this.dao = dao;
        this.ref = ref;
    }

    /**
     * Returns the int from the chosen adapter's handle call. call routes mode 0 elsewhere, so only
     * mode 1 and the default branch are reached.
     */
    public final Integer deleteOrUpdate() {
        int i;
        switch (mode) {
            case 1:
                ISpan span4 = Sentry.getSpan();
                ISpan span5 = null;
                if (span4 != null) {
                    span5 = span4.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
                }
                RoomDatabase roomDatabase2 = dao.database;
                // beginTransaction comes before the try so that the finally block's endTransaction
                // always has a transaction to close.
                roomDatabase2.beginTransaction();
                try {
                    i = dao.insertionAdapter.handle(this.ref) + 0;
                    // Skipped when handle throws, in which case endTransaction discards the
                    // change.
                    roomDatabase2.setTransactionSuccessful();
                    if (span5 != null) {
                        span5.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(i);
                } catch (Exception e2) {
                    if (span5 != null) {
                        span5.setStatus(SpanStatus.INTERNAL_ERROR);
                        span5.setThrowable(e2);
                    }
                    throw e2;
                } finally {
                    // The span is finished without a status argument and keeps whatever status was
                    // set in the try or catch.
                    roomDatabase2.endTransaction();
                    if (span5 != null) {
                        span5.finish();
                    }
                }
            default:
                ISpan span6 = Sentry.getSpan();
                ISpan span7 = null;
                if (span6 != null) {
                    span7 = span6.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
                }
                RoomDatabase roomDatabase3 = dao.database;
                roomDatabase3.beginTransaction();
                try {
                    // The same transaction and span steps as mode 1, using the deletion adapter
                    // instead.
                    i = dao.deletionAdapter.handle(this.ref) + 0;
                    roomDatabase3.setTransactionSuccessful();
                    if (span7 != null) {
                        span7.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(i);
                } catch (Exception e3) {
                    if (span7 != null) {
                        span7.setStatus(SpanStatus.INTERNAL_ERROR);
                        span7.setThrowable(e3);
                    }
                    throw e3;
                } finally {
                    roomDatabase3.endTransaction();
                    if (span7 != null) {
                        span7.finish();
                    }
                }
        }
    }

    /**
     * The result type depends on mode: Long from insertAndReturnId for mode 0, Integer from
     * deleteOrUpdate for every other mode.
     */
    @Override
    public final Object call() {
        ISpan span;
        switch (this.mode) {
            case 0:
                ISpan span2 = Sentry.getSpan();
                if (span2 != null) {
                    span = span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
                } else {
                    span = null;
                }
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.beginTransaction();
                try {
                    // The long from insertAndReturnId is returned boxed, not an affected-row
                    // count.
                    long handle = dao.updateAdapter.insertAndReturnId(this.ref);
                    roomDatabase.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Long.valueOf(handle);
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            // Mode 1 and the default both delegate, and deleteOrUpdate switches on mode again to
            // choose the adapter.
            case 1:
                return deleteOrUpdate();
            default:
                return deleteOrUpdate();
        }
    }
}
