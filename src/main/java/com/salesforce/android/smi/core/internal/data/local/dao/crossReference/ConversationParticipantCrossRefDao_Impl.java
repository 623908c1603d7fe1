/*
 * Reads and writes DatabaseConversationParticipantCrossRef rows through Room, and looks up single
 * rows by a numeric identifier rather than a string. Each write method wraps its argument in a
 * task object whose int mode picks the operation, then runs it transactionally through
 * CoroutinesRoom.execute. Each read acquires a RoomSQLiteQuery, binds it, and runs a cancellable
 * query callable without a transaction. Task and query objects get this DAO, whose public fields
 * give them the database and adapters.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import crossref.ConversationParticipantCrossRefAdapter;
import app.crossref.ConversationParticipantCrossRefQuery;
import app.crossref.ConversationParticipantCrossRefWriteTask;
import crossref.CrossRefListWriteTask;

import app.database.adapters.MultiEntityInsertAdapter;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ConversationParticipantCrossRefDao_Impl extends ConversationParticipantCrossRefDao {
    public final RoomDatabase database;

    public final MultiEntityInsertAdapter updateAdapter;

    public final ConversationParticipantCrossRefAdapter insertionAdapter;

    public final ConversationParticipantCrossRefAdapter deletionAdapter;

    public ConversationParticipantCrossRefDao_Impl(RoomDatabase database) {
        super();
        this.database = database;
        // This DAO passes 19; the sibling cross-reference DAOs pass 18, 20 and 21 to the same
        // constructor.
        this.updateAdapter = new MultiEntityInsertAdapter(this, database, 19);
        this.insertionAdapter = new ConversationParticipantCrossRefAdapter(database, 0);
        this.deletionAdapter = new ConversationParticipantCrossRefAdapter(database, 1);
    }

    @Override
    public Object delete(DatabaseConversationParticipantCrossRef value,
        Continuation<? super Integer> $completion) {
        ConversationParticipantCrossRefWriteTask _runnable = new ConversationParticipantCrossRefWriteTask(this, value, 1);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object insert(DatabaseConversationParticipantCrossRef value,
        Continuation<? super Long> $completion) {
        ConversationParticipantCrossRefWriteTask _runnable = new ConversationParticipantCrossRefWriteTask(this, value, 0);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object update(DatabaseConversationParticipantCrossRef value,
        Continuation<? super Integer> $completion) {
        // Mode 2 marks the update; the delete and insert above pass 1 and 0 to the same task
        // class.
        ConversationParticipantCrossRefWriteTask _runnable = new ConversationParticipantCrossRefWriteTask(this, value, 2);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object insert(List<? extends DatabaseConversationParticipantCrossRef> data,
        Continuation<? super List<Long>> $completion) {
        // CrossRefListWriteTask is reused by all four cross-reference DAOs, and tag 1 is the value
        // this DAO passes.
        CrossRefListWriteTask _runnable = new CrossRefListWriteTask(this, data, 1);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object read(long identifier,
        Continuation<? super DatabaseConversationParticipantCrossRef> $completion) {
        int total_count = 1;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = ?", total_count);

        // The long is bound directly with no null branch, because a primitive identifier cannot be
        // null.
        _sql.bindLong(1, identifier);

        CancellationSignal _cancellationSignal = new CancellationSignal();
        // Mode 0 is paired with the single-row result type of this overload; the all-rows read
        // below uses mode 1.
        ConversationParticipantCrossRefQuery _callable = new ConversationParticipantCrossRefQuery(this, _sql, 0);

        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    @Override
    public Object read(
        Continuation<? super List<DatabaseConversationParticipantCrossRef>> $completion) {
        int total_count = 0;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversationParticipantCrossRef", total_count);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        ConversationParticipantCrossRefQuery _callable = new ConversationParticipantCrossRefQuery(this, _sql, 1);

        // No transaction for this read, and cancelling the coroutine signals the
        // CancellationSignal to stop the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Returns an empty list, declaring no type converter classes for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
