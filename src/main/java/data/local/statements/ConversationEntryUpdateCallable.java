/*
 * Runs one parameterized update-or-delete statement held by the DAO inside a Room transaction, and
 * returns the number of affected rows as an Integer. The four constructor values are bound to the
 * shared statement's placeholders before the transaction begins. When Sentry has a current span, a
 * child "db" span records success, or the thrown exception, and is finished once the transaction
 * ends. The DAO's statement is acquired on each call and handed back in the finally block after
 * endTransaction.
 */
package data.local.statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ConversationEntryUpdateCallable implements Callable {
    public final String conversationId;
    public final ConversationEntryDao_Impl dao;
    public final String entryId;
    /**
     * Bound to placeholder 2 as a long; a null limit binds SQL NULL instead.
     */
    public final Integer limit;

    public ConversationEntryUpdateCallable(ConversationEntryDao_Impl conversationEntryDao_Impl, String str, Integer num, String str2) {
        this.dao = conversationEntryDao_Impl;
        this.conversationId = str;
        this.limit = num;
        this.entryId = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ISpan span = null;
        ISpan span2 = Sentry.getSpan();
        if (span2 != null) {
            span = span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao");
        }
        ConversationEntryDao_Impl conversationEntryDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = conversationEntryDao_Impl.deleteAllEntriesStatement;
        // acquire lends out the DAO's shared compiled statement; every path must give it back
        // through release, which the finally block does even when the write throws.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        String str = this.conversationId;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        Integer num = this.limit;
        if (num == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, num.intValue());
        }
        // The entry id fills both placeholders 3 and 4, so a null id makes both of them NULL.
        String str2 = this.entryId;
        if (str2 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str2);
        }
        if (str2 == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, str2);
        }
        RoomDatabase roomDatabase = conversationEntryDao_Impl.__db;
        roomDatabase.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows changed, so 3 matching rows give
            // Integer 3. The transaction is marked successful only after this returns, so a throw
            // leaves it unmarked and endTransaction rolls it back.
            Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return valueOf;
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            // The exception is rethrown unchanged after it is attached to the span, so callers
            // still see the failure.
            throw e;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
            sharedSQLiteStatement.release(acquire);
        }
    }
}
