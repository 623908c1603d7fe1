/*
 * Supplies the SQL and parameter binding that Room's EntityDeletionOrUpdateAdapter uses to delete
 * or update DatabaseEntries rows matched by unitId. Room compiles the statement from createQuery
 * once and calls bind for each entity it handles before running the statement. Here bind always
 * goes through bindEntries, which switches on mode to fill the placeholders of its query.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

public final class EntriesUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final EntriesDao_Impl dao;
    // 0 deletes the row by unitId, anything else updates it
    public final int mode;

    public EntriesUpdateAdapter(EntriesDao_Impl entriesDao_Impl, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.mode = i;
        this.dao = entriesDao_Impl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
            default:
                // OR ABORT makes a constraint violation fail this statement and undo its changes,
                // leaving earlier statements in the same transaction in place.
                return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
        }
    }

    public final void bindEntries(SupportSQLiteStatement supportSQLiteStatement, DatabaseEntries databaseEntries) {
        switch (this.mode) {
            case 0:
                // Placeholder indexes start at 1, and the delete query has only the unitId
                // parameter.
                supportSQLiteStatement.bindLong(1, databaseEntries.getUnitId());
                return;
            default:
                String entryId = databaseEntries.getEntryId();
                // Nullable text columns are bound with bindNull when the field is null, because
                // Android's bindString rejects a null value.
                if (entryId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, entryId);
                }
                ParticipantChangedOperation operation = databaseEntries.getOperation();
                if (operation == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    // The operation is stored as the String that EntriesDao_Impl.e returns for
                    // this dao and value.
                    supportSQLiteStatement.bindString(2, EntriesDao_Impl.e(this.dao, operation));
                }
                String displayName = databaseEntries.getDisplayName();
                if (displayName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, displayName);
                }
                long unitId = databaseEntries.getUnitId();
                // unitId fills both the SET value at index 4 and the WHERE match at index 5, so
                // the row keeps its key; for example, unitId 7 updates the row whose unitId is 7.
                supportSQLiteStatement.bindLong(4, unitId);
                supportSQLiteStatement.bindLong(5, unitId);
                return;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter, androidx.room.SharedSQLiteStatement
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.mode) {
            case 0:
                bindEntries(supportSQLiteStatement, (DatabaseEntries) obj);
                return;
            default:
                bindEntries(supportSQLiteStatement, (DatabaseEntries) obj);
                return;
        }
    }
}
