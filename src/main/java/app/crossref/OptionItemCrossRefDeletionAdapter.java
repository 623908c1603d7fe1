/*
 * Supplies Room with the SQL text and parameter binding for deleting or updating a
 * DatabaseOptionItemCrossRef row, matched by its entryId and optionId. Room obtains the statement
 * from createQuery and calls bind once per entity. Each position bound must match a question mark
 * in the string createQuery returns for the same mode. Both keys are strings and may be null, and
 * each null binds SQL NULL.
 */
package app.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;

public final class OptionItemCrossRefDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 builds the delete statement; any other value the update statement
    public final int mode;

    public OptionItemCrossRefDeletionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.mode = i;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.mode) {
            case 0:
                DatabaseOptionItemCrossRef databaseOptionItemCrossRef = (DatabaseOptionItemCrossRef) obj;
                // Positions 1 and 2 fill the entryId and optionId placeholders of the DELETE's
                // WHERE clause.
                String str = databaseOptionItemCrossRef.getEntryId();
                // A null key binds NULL. Since `entryId` = NULL is never true, an entity with a
                // null key matches no row.
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = databaseOptionItemCrossRef.getOptionId();
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                    return;
                }
            default:
                DatabaseOptionItemCrossRef databaseOptionItemCrossRef2 = (DatabaseOptionItemCrossRef) obj;
                // Positions 1 and 2 are the SET values, and positions 3 and 4 are the WHERE
                // values.
                String str3 = databaseOptionItemCrossRef2.getEntryId();
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str3);
                }
                String str4 = databaseOptionItemCrossRef2.getOptionId();
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str4);
                }
                // entryId is read again for the WHERE clause, while position 4 reuses the optionId
                // already read.
                String str5 = databaseOptionItemCrossRef2.getEntryId();
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str5);
                }
                // With entryId "e1" and optionId "o2", the statement sets "e1" and "o2" where
                // entryId is "e1" and optionId is "o2", rewriting the row with its current values.
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(4);
                    return;
                } else {
                    supportSQLiteStatement.bindString(4, str4);
                    return;
                }
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?";
            default:
                // OR ABORT makes a constraint conflict fail this statement and undo only its own
                // changes.
                return "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?";
        }
    }
}
