/*
 * Supplies Room with the SQL text and parameter binding for deleting or updating a
 * DatabaseEntriesParticipantCrossRef row, matched by its unitId and subject. Room builds the
 * statement from createQuery and then calls bind for each entity. The positions filled in bind
 * must therefore line up with the question marks in the string createQuery returns for the same
 * mode.
 */
package app.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;

public final class EntriesCrossRefDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 builds the delete statement; any other value the update statement
    public final int mode;

    public EntriesCrossRefDeletionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.mode = i;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.mode) {
            case 0:
                DatabaseEntriesParticipantCrossRef databaseEntriesParticipantCrossRef = (DatabaseEntriesParticipantCrossRef) obj;
                // Positions 1 and 2 fill the unitId and subject placeholders of the DELETE's WHERE
                // clause, in that order.
                supportSQLiteStatement.bindLong(1, databaseEntriesParticipantCrossRef.getUnitId());
                String str = databaseEntriesParticipantCrossRef.getSubject();
                // A null subject binds SQL NULL. Because `subject` = NULL is never true, such an
                // entity matches no row.
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, str);
                    return;
                }
            default:
                DatabaseEntriesParticipantCrossRef databaseEntriesParticipantCrossRef2 = (DatabaseEntriesParticipantCrossRef) obj;
                supportSQLiteStatement.bindLong(1, databaseEntriesParticipantCrossRef2.getUnitId());
                String str2 = databaseEntriesParticipantCrossRef2.getSubject();
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                // Positions 3 and 4 repeat the entity's own key, so the statement rewrites a row
                // with the values it already holds. For unitId 7 and subject "a", it sets unitId 7
                // and subject "a" where unitId is 7 and subject is "a".
                supportSQLiteStatement.bindLong(3, databaseEntriesParticipantCrossRef2.getUnitId());
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(4);
                    return;
                } else {
                    supportSQLiteStatement.bindString(4, str2);
                    return;
                }
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?";
            default:
                // OR ABORT makes a constraint conflict fail this statement and undo its own
                // changes, while earlier statements in the same transaction stay in place.
                return "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?";
        }
    }
}
