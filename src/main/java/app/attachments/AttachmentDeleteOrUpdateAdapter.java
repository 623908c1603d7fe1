/*
 * Binds a DatabaseAttachment to a Room statement that either deletes its row or rewrites it, with
 * the SQL text and the binding layout both chosen by one variant fixed at construction. Room calls
 * createQuery to build the shared statement and then bind for each entity. Both methods must
 * therefore agree on the number and order of placeholders for the same variant, and because
 * variant is final they do. Rows are matched on the pair of id and parentEntryId.
 */
package app.attachments;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;

public final class AttachmentDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes attachments, anything else updates them
    public final int variant;

    public AttachmentDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    /**
     * Fills the placeholders using 1-based indices. A null field binds SQL NULL, and since NULL =
     * NULL is not true in SQL, an attachment with a null id or parentEntryId matches no row and
     * deletes or updates nothing.
     */
    public final void bindAttachment(SupportSQLiteStatement supportSQLiteStatement, DatabaseAttachment databaseAttachment) {
        switch (this.variant) {
            case 0:
                String str = databaseAttachment.getId();
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str1 = databaseAttachment.getParentEntryId();
                if (str1 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str1);
                }
                break;
            // Update layout: the five SET values come first, then id and parentEntryId again for
            // the WHERE clause. For id a1 and parentEntryId p1, slots 1 to 7 read a1, name,
            // mimeType, url, p1, a1, p1, so the row keyed by (a1, p1) is overwritten in place and
            // its key never changes.
            default:
                String str2 = databaseAttachment.getId();
                if (str2 != null) {
                    supportSQLiteStatement.bindString(1, str2);
                } else {
                    supportSQLiteStatement.bindNull(1);
                }
                String str3 = databaseAttachment.getName();
                if (str3 != null) {
                    supportSQLiteStatement.bindString(2, str3);
                } else {
                    supportSQLiteStatement.bindNull(2);
                }
                String str4 = databaseAttachment.getMimeType();
                if (str4 != null) {
                    supportSQLiteStatement.bindString(3, str4);
                } else {
                    supportSQLiteStatement.bindNull(3);
                }
                String str5 = databaseAttachment.getUrl();
                if (str5 != null) {
                    supportSQLiteStatement.bindString(4, str5);
                } else {
                    supportSQLiteStatement.bindNull(4);
                }
                String str6 = databaseAttachment.getParentEntryId();
                if (str6 != null) {
                    supportSQLiteStatement.bindString(5, str6);
                } else {
                    supportSQLiteStatement.bindNull(5);
                }
                String str7 = databaseAttachment.getId();
                if (str7 != null) {
                    supportSQLiteStatement.bindString(6, str7);
                } else {
                    supportSQLiteStatement.bindNull(6);
                }
                // Reuses the parentEntryId read for slot 5, so slots 5 and 7 always carry the same
                // value.
                if (str6 != null) {
                    supportSQLiteStatement.bindString(7, str6);
                } else {
                    supportSQLiteStatement.bindNull(7);
                }
                break;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindAttachment(supportSQLiteStatement, (DatabaseAttachment) obj);
                return;
            default:
                bindAttachment(supportSQLiteStatement, (DatabaseAttachment) obj);
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?";
            default:
                // OR ABORT makes a constraint conflict fail this statement with an exception
                // instead of replacing or skipping the row.
                return "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?";
        }
    }
}
