/*
 * Performs one write of a DatabaseConversationParticipantCrossRef inside a Room transaction, with
 * the mode choosing which of the DAO's three adapters does the work. call handles mode 0 itself
 * through updateAdapter.insertAndReturnId and passes every other mode to deleteOrUpdate, which
 * uses insertionAdapter for mode 1 and deletionAdapter otherwise. Each path opens a Sentry "db"
 * child span when a parent span exists and marks the transaction successful only after the adapter
 * returns. Each path also ends the transaction and the span in a finally block, so a thrown
 * exception rolls back the write.
 */
package app.crossref;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ConversationParticipantCrossRefWriteTask implements Callable {
    // 0 inserts the cross reference; 1 runs adapter c, any other value adapter d
    public final int mode;
    public final ConversationParticipantCrossRefDao_Impl dao;
    /**
     * Row passed unchanged to whichever adapter the mode selects.
     */
    public final DatabaseConversationParticipantCrossRef ref;

    public ConversationParticipantCrossRefWriteTask(ConversationParticipantCrossRefDao_Impl dao, DatabaseConversationParticipantCrossRef ref, int i) {
        this.mode = i;
        this.dao = dao;
        this.ref = ref;
    }

    /**
     * Returns the int from the selected adapter's handle call, boxed as Integer. call never sends
     * mode 0 here, so only mode 1 and the default branch are reached.
     */
    public final Integer deleteOrUpdate() {
        int i;
        switch (mode) {
            case 1:
                ISpan span4 = Sentry.getSpan();
                ISpan span5 = null;
                if (span4 != null) {
                    span5 = span4.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
                }
                RoomDatabase roomDatabase2 = dao.database;
                // The transaction begins before the adapter runs, so the endTransaction in the
                // finally block pairs with it on every exit.
                roomDatabase2.beginTransaction();
                try {
                    i = dao.insertionAdapter.handle(this.ref) + 0;
                    // This line is reached only after handle returns. If handle throws, it is
                    // skipped and endTransaction rolls the change back.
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
                    // The span is finished without a status argument, so it keeps the OK or
                    // INTERNAL_ERROR set earlier, or none if an Error was thrown.
                    roomDatabase2.endTransaction();
                    if (span5 != null) {
                        span5.finish();
                    }
                }
            default:
                ISpan span6 = Sentry.getSpan();
                ISpan span7 = null;
                if (span6 != null) {
                    span7 = span6.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
                }
                RoomDatabase roomDatabase3 = dao.database;
                roomDatabase3.beginTransaction();
                try {
                    // Same transaction and span sequence as mode 1, differing only in the adapter
                    // used.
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
     * Returns a Long for mode 0 and an Integer for any other mode, because the two paths call
     * different adapter methods.
     */
    @Override
    public final Object call() {
        ISpan span;
        switch (this.mode) {
            case 0:
                ISpan span2 = Sentry.getSpan();
                if (span2 != null) {
                    span = span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
                } else {
                    span = null;
                }
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.beginTransaction();
                try {
                    // insertAndReturnId yields a long that is returned boxed; it is not a count of
                    // affected rows like the handle results.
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
            // Mode 1 and the default both delegate, and deleteOrUpdate reads mode again to pick
            // the adapter.
            case 1:
                return deleteOrUpdate();
            default:
                return deleteOrUpdate();
        }
    }
}
