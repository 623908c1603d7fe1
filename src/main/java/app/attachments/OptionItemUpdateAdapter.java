/*
 * Builds and fills the Room update statement that rewrites a DatabaseOptionItem row found by its
 * optionId.
 */
package app.attachments;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;

public final class OptionItemUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // There are five placeholders: four SET values, then optionId again for the WHERE clause.
        // OR ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ? WHERE `optionId` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        DatabaseOptionItem databaseOptionItem = (DatabaseOptionItem) obj;
        String str = databaseOptionItem.getOptionId();
        if (str != null) {
            supportSQLiteStatement.bindString(1, str);
        } else {
            supportSQLiteStatement.bindNull(1);
        }
        String str2 = databaseOptionItem.getTitle();
        if (str2 != null) {
            supportSQLiteStatement.bindString(2, str2);
        } else {
            supportSQLiteStatement.bindNull(2);
        }
        // type is stored as text through FormatTypeConverter, with NULL when the conversion
        // returns null.
        String typeName = FormatTypeConverter.typeToString(databaseOptionItem.getType());
        if (typeName != null) {
            supportSQLiteStatement.bindString(3, typeName);
        } else {
            supportSQLiteStatement.bindNull(3);
        }
        supportSQLiteStatement.bindLong(4, databaseOptionItem.getSortId());
        // Slot 5 reads the same optionId as slot 1, so for item o1 the statement is SET optionId =
        // o1 ... WHERE optionId = o1. The key therefore never changes, and a null optionId binds
        // NULL, which matches no row.
        String str3 = databaseOptionItem.getOptionId();
        if (str3 != null) {
            supportSQLiteStatement.bindString(5, str3);
        } else {
            supportSQLiteStatement.bindNull(5);
        }
    }

    protected OptionItemUpdateAdapter() {
        super(null);
    }
}
