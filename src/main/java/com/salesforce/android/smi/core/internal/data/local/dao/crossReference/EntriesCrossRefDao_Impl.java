/*
 * Reads and writes DatabaseEntriesParticipantCrossRef rows through Room, and looks up single rows
 * by an int unitId. Writes go through EntriesCrossRefWriteTask or the shared
 * CrossRefListWriteTask, and CoroutinesRoom.execute runs each of them in a transaction. Reads run
 * EntriesCrossRefQuery callables with a CancellationSignal outside a transaction. Both insertion
 * and deletion adapters are EntriesCrossRefDeletionAdapter instances, told apart only by the mode
 * passed to the constructor.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import crossref.CrossRefListWriteTask;
import app.crossref.EntriesCrossRefDeletionAdapter;
import app.crossref.EntriesCrossRefQuery;
import app.crossref.EntriesCrossRefWriteTask;

import app.database.adapters.MultiEntityInsertAdapter;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class EntriesCrossRefDao_Impl extends EntriesCrossRefDao {
    public final RoomDatabase database;

    public final MultiEntityInsertAdapter updateAdapter;

    public final EntriesCrossRefDeletionAdapter insertionAdapter;

    public final EntriesCrossRefDeletionAdapter deletionAdapter;

    public EntriesCrossRefDao_Impl(RoomDatabase database) {
        super();
        this.database = database;
        this.updateAdapter = new MultiEntityInsertAdapter(this, database, 20);
        // Mode 0 here and 1 for deletionAdapter follow the insertion/deletion split of the other
        // DAOs, even though both fields use EntriesCrossRefDeletionAdapter.
        this.insertionAdapter = new EntriesCrossRefDeletionAdapter(database, 0);
        this.deletionAdapter = new EntriesCrossRefDeletionAdapter(database, 1);
    }

    @Override
    public Object delete(DatabaseEntriesParticipantCrossRef value,
        Continuation<? super Integer> $completion) {
        EntriesCrossRefWriteTask _runnable = new EntriesCrossRefWriteTask(this, value, 1);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object insert(DatabaseEntriesParticipantCrossRef value,
        Continuation<? super Long> $completion) {
        // Insert returns a Long through the continuation, while delete and update return Integer;
        // all three share the task class and differ only by mode.
        EntriesCrossRefWriteTask _runnable = new EntriesCrossRefWriteTask(this, value, 0);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object update(DatabaseEntriesParticipantCrossRef value,
        Continuation<? super Integer> $completion) {
        EntriesCrossRefWriteTask _runnable = new EntriesCrossRefWriteTask(this, value, 2);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object insert(List<? extends DatabaseEntriesParticipantCrossRef> data,
        Continuation<? super List<Long>> $completion) {
        // Tag 2 is this DAO's value for the shared list task; a single execute call writes the
        // whole list in one transaction.
        CrossRefListWriteTask _runnable = new CrossRefListWriteTask(this, data, 2);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object read(int unitId,
        Continuation<? super DatabaseEntriesParticipantCrossRef> $completion) {
        int total_count = 1;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = ?", total_count);

        // The int unitId is widened to long, the only integer bind type RoomSQLiteQuery offers.
        _sql.bindLong(1, unitId);

        CancellationSignal _cancellationSignal = new CancellationSignal();
        EntriesCrossRefQuery _callable = new EntriesCrossRefQuery(this, _sql, 0);

        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    @Override
    public Object read(
        Continuation<? super List<DatabaseEntriesParticipantCrossRef>> $completion) {
        // No placeholders, so the argument count is zero.
        int total_count = 0;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseEntriesParticipantCrossRef", total_count);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // Mode 1 on the callable pairs with the list result, and the read opens no transaction.
        EntriesCrossRefQuery _callable = new EntriesCrossRefQuery(this, _sql, 1);

        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Empty, since this DAO declares no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
