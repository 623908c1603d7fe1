/*
 * Reads and writes DatabaseOptionItemCrossRef rows through Room, and looks up single rows by a
 * String entryId. Each write wraps its argument in OptionItemCrossRefWriter, or wraps the list in
 * CrossRefListWriteTask. It then runs the task in a transaction through CoroutinesRoom.execute and
 * returns the result through the Continuation. Each read binds a pooled RoomSQLiteQuery and runs
 * OptionItemCrossRefQuery without a transaction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import crossref.CrossRefListWriteTask;
import app.crossref.OptionItemCrossRefDeletionAdapter;
import app.crossref.OptionItemCrossRefQuery;
import app.crossref.OptionItemCrossRefWriter;

import app.database.adapters.MultiEntityInsertAdapter;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class OptionItemCrossRefDao_Impl extends OptionItemCrossRefDao {
    public final RoomDatabase database;

    public final MultiEntityInsertAdapter updateAdapter;

    public final OptionItemCrossRefDeletionAdapter insertionAdapter;

    public final OptionItemCrossRefDeletionAdapter deletionAdapter;

    public OptionItemCrossRefDao_Impl(RoomDatabase database) {
        super();
        this.database = database;
        // The sibling DAOs pass 18 to 20 to this constructor; this one passes 21.
        this.updateAdapter = new MultiEntityInsertAdapter(this, database, 21);
        this.insertionAdapter = new OptionItemCrossRefDeletionAdapter(database, 0);
        this.deletionAdapter = new OptionItemCrossRefDeletionAdapter(database, 1);
    }

    @Override
    public Object delete(DatabaseOptionItemCrossRef value, Continuation<? super Integer> $completion) {
        // Mode 1 is delete; insert and update below reuse OptionItemCrossRefWriter with 0 and 2.
        OptionItemCrossRefWriter _runnable = new OptionItemCrossRefWriter(this, value, 1);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object insert(DatabaseOptionItemCrossRef value, Continuation<? super Long> $completion) {
        OptionItemCrossRefWriter _runnable = new OptionItemCrossRefWriter(this, value, 0);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object update(DatabaseOptionItemCrossRef value, Continuation<? super Integer> $completion) {
        // Like delete, update reports an Integer through the continuation, whereas the single
        // insert reports a Long.
        OptionItemCrossRefWriter _runnable = new OptionItemCrossRefWriter(this, value, 2);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object insert(List<? extends DatabaseOptionItemCrossRef> data,
        Continuation<? super List<Long>> $completion) {
        // Tag 3 is this DAO's value for the list task shared by all four cross-reference DAOs.
        CrossRefListWriteTask _runnable = new CrossRefListWriteTask(this, data, 3);

        return CoroutinesRoom.execute(database, true, _runnable, $completion);
    }

    @Override
    public Object read(String entryId, Continuation<? super DatabaseOptionItemCrossRef> $completion) {
        int total_count = 1;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?", total_count);

        // Null binds as SQL NULL, which no entryId equals in SQLite, so a null id finds no row.
        if (entryId == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, entryId);
        }

        CancellationSignal _cancellationSignal = new CancellationSignal();
        // Mode 0 pairs with this overload's single-row result; the all-rows read uses 1.
        OptionItemCrossRefQuery _callable = new OptionItemCrossRefQuery(this, _sql, 0);

        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    @Override
    public Object read(
        Continuation<? super List<DatabaseOptionItemCrossRef>> $completion) {
        int total_count = 0;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseOptionItemCrossRef", total_count);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        OptionItemCrossRefQuery _callable = new OptionItemCrossRefQuery(this, _sql, 1);

        // The read runs without a transaction, and the signal lets a cancelled coroutine stop the
        // query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * No type converter classes are required, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
