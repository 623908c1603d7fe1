/*
 * Performs one write of a single conversation entry through the DAO's Room adapters, chosen by
 * kind. The insert returns the new row id as a Long, while the update and the delete each return
 * an Integer count of affected rows. Each of the three paths wraps its adapter call in a Room
 * transaction that is marked successful only after the call returns and is ended in finally. When
 * Sentry has a current span, each path also opens a child "db" span that is set to OK, or to
 * INTERNAL_ERROR with the exception attached. The callable holds the DAO and the entity, and
 * touches neither until call() runs.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ConversationEntryWriteCallable implements Callable {
    // Selects the write: 1 inserts, 0 and others go through handleEntry.
    public final int kind;
    public final ConversationEntryDao_Impl dao;
    public final DatabaseConversationEntry entity;

    public ConversationEntryWriteCallable(ConversationEntryDao_Impl conversationEntryDao_Impl, DatabaseConversationEntry databaseConversationEntry, int i) {
        this.kind = i;
        this.dao = conversationEntryDao_Impl;
        this.entity = databaseConversationEntry;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The result type depends on kind, a Long from the insert and an Integer from handleEntry,
        // so callers must cast to match the kind they built.
        switch (this.kind) {
            case 0:
                return handleEntry();
            case 1:
                ISpan span = null;
                // With no parent span there is no child span, and every span call below is guarded
                // by that null check.
                ISpan span2 = Sentry.getSpan();
                if (span2 != null) {
                    span = span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao");
                }
                ConversationEntryDao_Impl conversationEntryDao_Impl = this.dao;
                RoomDatabase roomDatabase = conversationEntryDao_Impl.__db;
                roomDatabase.beginTransaction();
                try {
                    // insertAndReturnId returns the row id SQLite assigned to the inserted entity.
                    long insertAndReturnId = conversationEntryDao_Impl.entryInsertionAdapter.insertAndReturnId(this.entity);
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
                    // Rethrown after being recorded; endTransaction in finally then runs without
                    // the success mark, so the insert is rolled back.
                    throw e;
                } finally {
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            default:
                return handleEntry();
        }
    }

    /**
     * Runs the update adapter for kind 0 and the deletion adapter for any other kind. Kind 1 never
     * reaches here from call(), because call() sends it to the insert instead. The returned
     * Integer is the row count the adapter reports for this one entity.
     */
    public final Integer handleEntry() {
        ISpan iSpan;
        int i = this.kind;
        DatabaseConversationEntry databaseConversationEntry = this.entity;
        ConversationEntryDao_Impl conversationEntryDao_Impl = this.dao;
        iSpan = null;
        switch (i) {
            case 0:
                ISpan span = Sentry.getSpan();
                ISpan startChild = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
                RoomDatabase roomDatabase = conversationEntryDao_Impl.__db;
                roomDatabase.beginTransaction();
                try {
                    // Success is marked only after the adapter returns, so an exception from
                    // handle leaves the update uncommitted when endTransaction runs.
                    int handle = conversationEntryDao_Impl.entryUpdateAdapter.handle(databaseConversationEntry) + 0;
                    roomDatabase.setTransactionSuccessful();
                    if (startChild != null) {
                        startChild.setStatus(SpanStatus.OK);
                    }
                    return Integer.valueOf(handle);
                } catch (Exception e) {
                    if (startChild != null) {
                        startChild.setStatus(SpanStatus.INTERNAL_ERROR);
                        startChild.setThrowable(e);
                    }
                    throw e;
                } finally {
                    roomDatabase.endTransaction();
                    if (startChild != null) {
                        startChild.finish();
                    }
                }
            default:
                ISpan span2 = Sentry.getSpan();
                iSpan = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
                RoomDatabase roomDatabase2 = conversationEntryDao_Impl.__db;
                roomDatabase2.beginTransaction();
                try {
                    // The deletion adapter removes the row matching this entity, and its count is
                    // boxed and returned the same way as the update's.
                    int handle2 = conversationEntryDao_Impl.entryDeletionAdapter.handle(databaseConversationEntry) + 0;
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
