/*
 * Supplies the SQL and parameter binding Room uses to delete or update a DatabaseRichLink row by
 * imageId, with kind selecting which. Kind 0 produces a delete that binds only imageId; any other
 * value produces a full-row update. bind() forwards to bindValues(), which switches on kind again.
 * createQuery() and bindValues() must therefore agree on the placeholder count for each kind: one
 * for the delete and nine for the update.
 */
package app.attachments;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;

public final class RichLinkUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 builds the delete statement; any other value builds the update statement
    public final int kind;

    public RichLinkUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Both cases make the same call, because the split by kind happens inside bindValues().
        switch (this.kind) {
            case 0:
                bindValues(supportSQLiteStatement, (DatabaseRichLink) obj);
                break;
            default:
                bindValues(supportSQLiteStatement, (DatabaseRichLink) obj);
                break;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?";
            default:
                // UPDATE OR ABORT makes a constraint violation abort this statement and undo its
                // changes, which surfaces as an exception to the caller.
                return "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?";
        }
    }

    /**
     * Indices are 1-based and follow the order of the ? placeholders in createQuery(). Each null
     * field is bound as SQL NULL rather than skipped, so every placeholder is filled.
     */
    public final void bindValues(SupportSQLiteStatement supportSQLiteStatement, DatabaseRichLink databaseRichLink) {
        switch (this.kind) {
            case 0:
                String str = databaseRichLink.getImageId();
                // With a null imageId the WHERE clause compares against NULL, which is never true
                // in SQL, so the delete removes no row.
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                    return;
                } else {
                    supportSQLiteStatement.bindString(1, str);
                    return;
                }
            // Positions 1 to 8 fill the SET list in column order, and position 9 fills the WHERE
            // key.
            default:
                String str2 = databaseRichLink.getImageId();
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str2);
                }
                String str3 = databaseRichLink.getTitle();
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str3);
                }
                String str4 = databaseRichLink.getUrl();
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str4);
                }
                String str5 = databaseRichLink.getAssetUrl();
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str5);
                }
                String str6 = databaseRichLink.getMimeType();
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str6);
                }
                String str7 = databaseRichLink.getDescription();
                if (str7 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str7);
                }
                String str8 = databaseRichLink.getName();
                if (str8 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str8);
                }
                String str9 = databaseRichLink.getParentEntryId();
                if (str9 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, str9);
                }
                // Placeholder 9 takes imageId again, so the update targets the row whose imageId
                // equals the link's own and sets imageId to that same value. A link with imageId
                // "a" gets SET imageId = 'a' ... WHERE imageId = 'a', so the key itself cannot be
                // changed through this statement.
                String str10 = databaseRichLink.getImageId();
                if (str10 == null) {
                    supportSQLiteStatement.bindNull(9);
                    return;
                } else {
                    supportSQLiteStatement.bindString(9, str10);
                    return;
                }
        }
    }
}
