/*
 * Runs one prepared write statement taken from the conversation DAO, binding a key and an optional
 * UUID, and returns how many rows it changed. The call acquires the shared statement, binds it,
 * runs it in a database transaction, and on both success and failure ends the transaction,
 * finishes the span and hands the statement back to the adapter.
 */
package data.local.statements;

import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.UUID;
import java.util.concurrent.Callable;

// Runs the DAO's shared update/delete statement inside a transaction traced by a Sentry child span.
public final class ConversationDeleteCallable implements Callable<Integer> {
    public final ConversationDao_Impl dao;
    public final long key;
    public final UUID uuid;

    public ConversationDeleteCallable(ConversationDao_Impl conversationDao_Impl, long key, UUID uuid) {
        this.dao = conversationDao_Impl;
        this.key = key;
        this.uuid = uuid;
    }

    @Override
    public final Integer call() {
        ISpan startChild;
        // Sentry.getSpan returns the active span or null; with no active span no child is started,
        // and each later use of the child is guarded by a null check.
        final ISpan span = Sentry.getSpan();
        if (span != null) {
            startChild = span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
            startChild = null;
        }
        ConversationDao_Impl conversationDao_Impl = this.dao;
        // acquire hands out the adapter's shared compiled statement, which must be paired with the
        // release in the finally block so the next caller can reuse it.
        SupportSQLiteStatement sharedSQLiteStatementAcquire = conversationDao_Impl.__deletionAdapterOfDatabaseConversationAsDatabaseConversationEntry.acquire();
        sharedSQLiteStatementAcquire.bindLong(1, this.key);
        UUID uuid = this.uuid;
        // A null UUID is bound as SQL NULL; otherwise UUIDUtil turns it into a byte array so it
        // compares against a blob column.
        if (uuid == null) {
            sharedSQLiteStatementAcquire.bindNull(2);
        } else {
            sharedSQLiteStatementAcquire.bindBlob(2, UUIDUtil.convertUUIDToByte(uuid));
        }
        // The key is bound again as the third parameter.
        sharedSQLiteStatementAcquire.bindLong(3, this.key);
        conversationDao_Impl.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, for example 0 when no row
            // matches the bound values.
            Integer numValueOf = Integer.valueOf(sharedSQLiteStatementAcquire.executeUpdateDelete());
            // Without this mark, endTransaction rolls the write back even though the statement
            // ran.
            conversationDao_Impl.__db.setTransactionSuccessful();
            if (startChild != null) {
                startChild.setStatus(SpanStatus.OK);
            }
            return numValueOf;
        } catch (Exception th) {
            if (startChild != null) {
                startChild.setStatus(SpanStatus.INTERNAL_ERROR);
                startChild.setThrowable(th);
            }
            // The exception is recorded on the span and rethrown, so the caller still sees the
            // failure; the finally block runs either way.
            throw th;
        } finally {
            conversationDao_Impl.__db.endTransaction();
            if (startChild != null) {
                startChild.finish();
            }
            // The statement is released last, after the transaction has ended, so it is not handed
            // out again while still in use.
            conversationDao_Impl.__deletionAdapterOfDatabaseConversationAsDatabaseConversationEntry.release(sharedSQLiteStatementAcquire);
        }
    }
}
