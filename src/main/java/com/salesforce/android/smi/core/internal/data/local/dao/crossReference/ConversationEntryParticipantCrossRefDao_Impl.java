/*
 * Reads and writes DatabaseConversationEntryParticipantCrossRef rows through Room as suspend
 * functions that take a Continuation and return Object. Each write wraps the row or list in a task
 * object tagged with an int mode and runs it in a transaction through CoroutinesRoom.execute. Each
 * read binds a pooled RoomSQLiteQuery and runs a query callable outside a transaction, tagged 0
 * for one row and 1 for all rows. The tasks receive this DAO, whose public fields hold the
 * database and adapters.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import crossref.ConversationEntryParticipantCrossRefAdapter;
import crossref.ConversationEntryParticipantCrossRefQuery;
import crossref.ConversationEntryParticipantCrossRefWriteTask;
import crossref.CrossRefListWriteTask;

import app.database.adapters.MultiEntityInsertAdapter;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ConversationEntryParticipantCrossRefDao_Impl extends ConversationEntryParticipantCrossRefDao {
    public final RoomDatabase database;

    public final MultiEntityInsertAdapter updateAdapter;

    public final ConversationEntryParticipantCrossRefAdapter insertionAdapter;

    public final ConversationEntryParticipantCrossRefAdapter deletionAdapter;

    public ConversationEntryParticipantCrossRefDao_Impl(RoomDatabase database) {
        super();
        this.database = database;
        this.updateAdapter = new MultiEntityInsertAdapter(this, database, 18);
        this.insertionAdapter = new ConversationEntryParticipantCrossRefAdapter(database, 0);
        // Same adapter class as insertionAdapter; the constructor's int mode, 1 here and 0 there,
        // is all that tells them apart.
        this.deletionAdapter = new ConversationEntryParticipantCrossRefAdapter(database, 1);
    }

    @Override
    public Object delete(DatabaseConversationEntryParticipantCrossRef value,
        Continuation<? super Integer> $completion) {
        // Delete, insert and update build the same task class, and only the mode selects the
        // operation: 1 here, 0 for insert and 2 for update.
        ConversationEntryParticipantCrossRefWriteTask _runnable = new ConversationEntryParticipantCrossRefWriteTask(this, value, 1);

        // The true flag runs the task inside a database transaction; the Integer result reaches
        // the caller through the continuation.
        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object insert(DatabaseConversationEntryParticipantCrossRef value,
        Continuation<? super Long> $completion) {
        ConversationEntryParticipantCrossRefWriteTask _runnable = new ConversationEntryParticipantCrossRefWriteTask(this, value, 0);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object update(DatabaseConversationEntryParticipantCrossRef value,
        Continuation<? super Integer> $completion) {
        ConversationEntryParticipantCrossRefWriteTask _runnable = new ConversationEntryParticipantCrossRefWriteTask(this, value, 2);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object insert(List<? extends DatabaseConversationEntryParticipantCrossRef> data,
        Continuation<? super List<Long>> $completion) {
        // One execute call covers the whole list, so the batch shares a single transaction.
        CrossRefListWriteTask _runnable = new CrossRefListWriteTask(this, data, 0);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object read(String entryId,
        Continuation<? super DatabaseConversationEntryParticipantCrossRef> $completion) {
        int total_count = 1;
        // The argument count sizes the pooled query's bind slots and must equal the number of ?
        // placeholders, here one.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = ?", total_count);

        // A null id is bound as SQL NULL; since entryId = NULL is never true in SQLite, such a
        // lookup matches no row.
        if (entryId == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, entryId);
        }

        CancellationSignal _cancellationSignal = new CancellationSignal();
        ConversationEntryParticipantCrossRefQuery _callable = new ConversationEntryParticipantCrossRefQuery(this, _sql, 0);

        // Reads pass false, so no transaction is opened, and the CancellationSignal lets the query
        // be cancelled along with the coroutine.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    @Override
    public Object read(
        Continuation<? super List<DatabaseConversationEntryParticipantCrossRef>> $completion) {
        int total_count = 0;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversationEntryParticipantCrossRef", total_count);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        ConversationEntryParticipantCrossRefQuery _callable = new ConversationEntryParticipantCrossRefQuery(this, _sql, 1);

        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * An empty list declares that this DAO needs no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
