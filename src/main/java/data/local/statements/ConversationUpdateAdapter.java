/*
 * Supplies the SQL and parameter binding for one of six Room statements on the
 * DatabaseConversation table, chosen by kind. Kind 0 deletes by identifier, kind 1 updates the
 * whole row, and the rest are partial updates: the inbound watermark, the outbound watermark, the
 * developer name with the creation time, or the pre-chat submission timestamp. Room compiles the
 * statement from createQuery and then calls bind for each object passed to the adapter, so the
 * object's class must match the kind. The identifier is stored as a byte blob converted from a
 * UUID, and each update both sets it and matches on it in the WHERE clause.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate;

import java.util.UUID;

public final class ConversationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which delete or update statement this adapter serves.
    public final int kind;

    /**
     * kind is fixed at construction, so createQuery and bind always agree for a given adapter
     * instance.
     */
    public ConversationUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholders are 1-based, in SET order followed by the WHERE identifier; for kind 2,
        // placeholder 1 is the identifier, 2 the inbound watermark entry id and 3 the identifier
        // again. UPDATE OR ABORT makes a constraint conflict fail the statement and undo its
        // changes instead of replacing rows.
        return switch (this.kind) {
            case 0 -> "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
            case 1 -> "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ? WHERE `identifier` = ?";
            case 2 -> "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
            case 3 -> "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
            case 4 -> "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ? WHERE `identifier` = ?";
            default -> "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`preChatSubmissionTimestamp` = ? WHERE `identifier` = ?";
        };
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Kinds 0 and 1 take whole DatabaseConversation objects and share bindValues; kinds 2 and
        // up take partial-update objects, and passing the wrong class throws ClassCastException at
        // the cast.
        switch (this.kind) {
            case 0:
                bindValues(statement, (DatabaseConversation) value);
                return;
            case 1:
                bindValues(statement, (DatabaseConversation) value);
                return;
            case 2:
                ConversationInboundHighWatermarkUpdate update = (ConversationInboundHighWatermarkUpdate) value;
                // The UUID is read once and bound twice, at 1 for SET and at 3 for WHERE, so the
                // row keeps the identifier it was matched by. A null identifier binds NULL in
                // WHERE, and since "= NULL" is never true in SQL, no row is updated.
                UUID uuid = update.getIdentifier();
                if (uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(uuid));
                }
                String str = update.getInboundHighWatermarkEntryId();
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                if (uuid == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindBlob(3, UUIDUtil.convertUUIDToByte(uuid));
                    return;
                }
            case 3:
                ConversationOutboundHighWatermarkUpdate update2 = (ConversationOutboundHighWatermarkUpdate) value;
                UUID uuid2 = update2.getIdentifier();
                if (uuid2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(uuid2));
                }
                // Same layout as kind 2, with the outbound watermark entry id at placeholder 2.
                String str2 = update2.getOutboundHighWatermarkEntryId();
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                if (uuid2 == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindBlob(3, UUIDUtil.convertUUIDToByte(uuid2));
                    return;
                }
            case 4:
                ConversationStaticValuesUpdate update3 = (ConversationStaticValuesUpdate) value;
                UUID uuid3 = update3.getIdentifier();
                if (uuid3 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(uuid3));
                }
                // For the static-values update, placeholders 1 to 3 are identifier, developer name
                // and creation time, and 4 is the WHERE identifier.
                String str3 = update3.getDeveloperName();
                if (str3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str3);
                }
                // createdAt is always bound as a number here; only the developer name may bind
                // NULL.
                statement.bindLong(3, update3.getCreatedAt());
                if (uuid3 == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindBlob(4, UUIDUtil.convertUUIDToByte(uuid3));
                    return;
                }
            default:
                // In the pre-chat update, placeholder 2 takes the timestamp as a long and
                // placeholder 3 the identifier for WHERE.
                ConversationPreChatSubmissionUpdate update4 = (ConversationPreChatSubmissionUpdate) value;
                UUID uuid4 = update4.getIdentifier();
                if (uuid4 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(uuid4));
                }
                statement.bindLong(2, update4.getPreChatSubmissionTimestamp());
                if (uuid4 == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindBlob(3, UUIDUtil.convertUUIDToByte(uuid4));
                    return;
                }
        }
    }

    /**
     * Binds a whole conversation. Kind 0 fills only the single WHERE placeholder of the delete,
     * and any other kind fills all eight placeholders of the full-row update in column order.
     */
    public final void bindValues(SupportSQLiteStatement statement, DatabaseConversation entity) {
        switch (this.kind) {
            case 0:
                UUID uuid = entity.getIdentifier();
                if (uuid == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(uuid));
                    return;
                }
            default:
                UUID uuid2 = entity.getIdentifier();
                if (uuid2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(uuid2));
                }
                String str = entity.getDeveloperName();
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                // The nullable columns at 3 and 7, createdAt and preChatSubmissionTimestamp, bind
                // NULL when absent, while lastActivityTimestamp at 6 is bound with no null check.
                Long l = entity.getCreatedAt();
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l);
                }
                String str2 = entity.getInboundHighWatermarkEntryId();
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str2);
                }
                String str3 = entity.getOutboundHighWatermarkEntryId();
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                statement.bindLong(6, entity.getLastActivityTimestamp());
                Long l2 = entity.getPreChatSubmissionTimestamp();
                if (l2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, l2);
                }
                // Placeholder 8 is the WHERE identifier and repeats the value bound at 1.
                if (uuid2 == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindBlob(8, UUIDUtil.convertUUIDToByte(uuid2));
                    return;
                }
        }
    }
}
