/*
 * Performs one write of a DatabaseRichLink through the rich link DAO's adapters, chosen by kind.
 * Kind 0 inserts and returns the new row id as a Long, kind 1 deletes and returns the affected row
 * count as an Integer, and any other value updates and returns the affected row count. call() runs
 * the insert itself and passes every other kind to updateRichLink(), which switches on kind a
 * second time. Each write runs in its own Room transaction and, when a parent span is active, in a
 * Sentry "db" child span.
 */
package app.attachments;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class RichLinkWriteTask implements Callable {
    // 0 inserts the link; any other value goes through updateRichLink()
    public final int kind;
    public final RichLinkDao_Impl dao;
    public final DatabaseRichLink link;

    public RichLinkWriteTask(RichLinkDao_Impl richLinkDao_Impl, DatabaseRichLink databaseRichLink, int i) {
        this.kind = i;
        this.dao = richLinkDao_Impl;
        this.link = databaseRichLink;
    }

    /**
     * Runs the deletion adapter for kind 1 and the update adapter for every other kind, including
     * kind 0 when called directly. For example, kind 3 arrives from call()'s default branch and
     * updates.
     */
    public final Integer updateRichLink() {
        ISpan iSpanStartChild;
        ISpan iSpanStartChild2 = null;
        switch (this.kind) {
            case 1:
                ISpan iSpan = Sentry.getSpan();
                if (iSpan != null) {
                    iSpanStartChild = iSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao");
                } else {
                    iSpanStartChild = null;
                }
                RichLinkDao_Impl richLinkDao_Impl = this.dao;
                RoomDatabase roomDatabase = richLinkDao_Impl.__db;
                roomDatabase.beginTransaction();
                try {
                    // handle returns how many rows the delete removed, so 0 means no stored row
                    // matched the link.
                    int iHandle = richLinkDao_Impl.deletionAdapter.handle(this.link) + 0;
                    // The transaction is marked for commit only after the adapter returns. If
                    // handle throws, this is skipped and endTransaction rolls back.
                    roomDatabase.setTransactionSuccessful();
                    if (iSpanStartChild != null) {
                        iSpanStartChild.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(iHandle);
                } catch (Exception e) {
                    if (iSpanStartChild != null) {
                        iSpanStartChild.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpanStartChild.setThrowable(e);
                    }
                    throw e;
                } finally {
                    // endTransaction runs on every path, committing only when marked successful.
                    // The span is then finished with the status set earlier, either OK or
                    // INTERNAL_ERROR.
                    roomDatabase.endTransaction();
                    if (iSpanStartChild != null) {
                        iSpanStartChild.finish();
                    }
                }
            default:
                ISpan iSpan2 = Sentry.getSpan();
                if (iSpan2 != null) {
                    iSpanStartChild2 = iSpan2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao");
                }
                RichLinkDao_Impl richLinkDao_Impl2 = this.dao;
                RoomDatabase roomDatabase2 = richLinkDao_Impl2.__db;
                roomDatabase2.beginTransaction();
                try {
                    // Returns how many rows the update changed, which is 0 when no row matched.
                    int iHandle2 = richLinkDao_Impl2.updateAdapter.handle(this.link) + 0;
                    roomDatabase2.setTransactionSuccessful();
                    if (iSpanStartChild2 != null) {
                        iSpanStartChild2.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(iHandle2);
                } catch (Exception e2) {
                    if (iSpanStartChild2 != null) {
                        iSpanStartChild2.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpanStartChild2.setThrowable(e2);
                    }
                    throw e2;
                } finally {
                    roomDatabase2.endTransaction();
                    if (iSpanStartChild2 != null) {
                        iSpanStartChild2.finish();
                    }
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ISpan iSpan = Sentry.getSpan();
                ISpan iSpanStartChild = null;
                if (iSpan != null) {
                    iSpanStartChild = iSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao");
                }
                RichLinkDao_Impl richLinkDao_Impl = this.dao;
                RoomDatabase roomDatabase = richLinkDao_Impl.__db;
                roomDatabase.beginTransaction();
                try {
                    // Returns the row id the insertion adapter reports for the new row, boxed as a
                    // Long, unlike the Integer counts from the other kinds.
                    long jInsertAndReturnId = richLinkDao_Impl.insertionAdapter.insertAndReturnId(this.link);
                    roomDatabase.setTransactionSuccessful();
                    if (iSpanStartChild != null) {
                        iSpanStartChild.setStatus(SpanStatus.OK);
                    }
                    return Long.valueOf(jInsertAndReturnId);
                } catch (Exception e) {
                    if (iSpanStartChild != null) {
                        iSpanStartChild.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpanStartChild.setThrowable(e);
                    }
                    throw e;
                } finally {
                    // Same ordering as the other branches: end the transaction first, then close
                    // the span with the status already recorded.
                    roomDatabase.endTransaction();
                    if (iSpanStartChild != null) {
                        iSpanStartChild.finish();
                    }
                }
            // Both this case and default delegate to updateRichLink(), which chooses delete or
            // update from the same kind value.
            case 1:
                return updateRichLink();
            default:
                return updateRichLink();
        }
    }
}
