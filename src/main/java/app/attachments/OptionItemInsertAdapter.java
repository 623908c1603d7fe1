/*
 * Builds and fills the Room insert statement for DatabaseOptionItem rows, binding the four columns
 * in the order the INSERT lists them.
 */
package app.attachments;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;

public final class OptionItemInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR IGNORE means a row that would break a constraint, such as a duplicate key, is skipped
        // silently instead of failing the insert.
        return "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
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
        // The type is stored as text through FormatTypeConverter, and a null conversion result
        // binds NULL.
        String typeName = FormatTypeConverter.typeToString(databaseOptionItem.getType());
        if (typeName != null) {
            supportSQLiteStatement.bindString(3, typeName);
        } else {
            supportSQLiteStatement.bindNull(3);
        }
        // sortId is always bound as a number and has no null case.
        supportSQLiteStatement.bindLong(4, databaseOptionItem.getSortId());
    }

    protected OptionItemInsertAdapter() {
        super(null);
    }
}
