/*
 * Runs one attachment write inside a Room transaction and returns what Room reports: the new row
 * id for an insert, or the number of rows touched for a delete or update. call picks the operation
 * from variant, handling the insert itself and sending the other cases through writeAttachment.
 * Every path traces itself in a child "db" span of the current Sentry span when one exists. The
 * transaction commits only after the adapter call returns without throwing.
 */
package app.attachments;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class AttachmentWriteTask implements Callable {
    // 0 inserts the attachment, 1 and others run one of the dao's delete/update adapters
    public final int variant;
    public final AttachmentDao_Impl dao;
    public final DatabaseAttachment attachment;

    public AttachmentWriteTask(AttachmentDao_Impl attachmentDao_Impl, DatabaseAttachment databaseAttachment, int i) {
        this.variant = i;
        this.dao = attachmentDao_Impl;
        this.attachment = databaseAttachment;
    }

    /**
     * Runs the dao's deletion adapter when variant is 1 and its update adapter otherwise, so a
     * direct call with variant 0 performs an update; call never routes 0 here. The result is the
     * affected row count from handle, boxed as Integer, for example 0 when no row matched.
     */
    public final Integer writeAttachment() {
        ISpan iSpan;
        switch (this.variant) {
            case 1:
                ISpan span = Sentry.getSpan();
                if (span != null) {
                    iSpan = span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
                } else {
                    iSpan = null;
                }
                RoomDatabase roomDatabase = this.dao.__db;
                roomDatabase.beginTransaction();
                try {
                    // handle binds the attachment into the adapter's shared statement and returns
                    // how many rows that statement changed.
                    int handle = this.dao.deletionAdapter.handle(this.attachment) + 0;
                    // Marking success before endTransaction is what makes the transaction commit.
                    // If handle throws, this step is skipped and endTransaction rolls the write
                    // back.
                    roomDatabase.setTransactionSuccessful();
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.OK);
                    }
                    return handle;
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
                ISpan span2 = null;
                ISpan span3 = Sentry.getSpan();
                if (span3 != null) {
                    span2 = span3.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
                }
                RoomDatabase roomDatabase2 = this.dao.__db;
                roomDatabase2.beginTransaction();
                try {
                    int handle2 = this.dao.updateAdapter.handle(this.attachment) + 0;
                    roomDatabase2.setTransactionSuccessful();
                    if (span2 != null) {
                        span2.setStatus(SpanStatus.OK);
                    }
                    return handle2;
                } catch (Exception e2) {
                    if (span2 != null) {
                        span2.setStatus(SpanStatus.INTERNAL_ERROR);
                        span2.setThrowable(e2);
                    }
                    throw e2;
                } finally {
                    roomDatabase2.endTransaction();
                    if (span2 != null) {
                        span2.finish();
                    }
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ISpan iSpan;
        switch (this.variant) {
            case 0:
                ISpan span = Sentry.getSpan();
                if (span != null) {
                    iSpan = span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
                } else {
                    iSpan = null;
                }
                AttachmentDao_Impl attachmentDao_Impl = this.dao;
                RoomDatabase roomDatabase = attachmentDao_Impl.__db;
                roomDatabase.beginTransaction();
                try {
                    // insertAndReturnId returns the row id Room gets from the insert statement,
                    // which is boxed below as a Long.
                    long insertAndReturnId = attachmentDao_Impl.insertionAdapter.insertAndReturnId(this.attachment);
                    roomDatabase.setTransactionSuccessful();
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.OK);
                    }
                    return Long.valueOf(insertAndReturnId);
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
            // Both remaining cases share writeAttachment, which itself decides between delete and
            // update.
            case 1:
                return writeAttachment();
            default:
                return writeAttachment();
        }
    }
}
