/*
 * Provides the SQL and bindings for two Room statements on the DatabaseRoutingResult table. Kind 0
 * deletes a row by id, and any other kind rewrites every column of the row with that id. For both
 * kinds, bind casts its argument to DatabaseRoutingResult and hands it to bindValues, which fills
 * the placeholders in the order the query lists them. The DAO reference is used only when binding
 * the failure and routing type enums as text.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

public final class RoutingResultUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects the delete (0) or update statement this adapter serves.
    public final int kind;
    /**
     * Passed to the DAO's static f and g when binding the two enum columns.
     */
    public final RoutingResultDao_Impl dao;

    public RoutingResultUpdateAdapter(RoutingResultDao_Impl dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // In the update, placeholders 1 to 8 are the columns in SET order and 9 is the WHERE id.
        return switch (this.kind) {
            case 0 -> "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
            default -> "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
        };
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0:
                bindValues(statement, (DatabaseRoutingResult) value);
                return;
            default:
                bindValues(statement, (DatabaseRoutingResult) value);
                return;
        }
    }

    /**
     * Kind 0 binds only the id at 1 for the delete; any other kind binds nine values.
     */
    public final void bindValues(SupportSQLiteStatement statement, DatabaseRoutingResult entity) {
        switch (this.kind) {
            case 0:
                String str = entity.getId();
                if (str == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, str);
                    return;
                }
            default:
                String str2 = entity.getId();
                if (str2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str2);
                }
                String str3 = entity.getRecordId();
                if (str3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str3);
                }
                // Each enum column gets the string returned for its value, and a null enum binds
                // NULL.
                RoutingFailureType routingFailureType = entity.getFailureType();
                if (routingFailureType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, RoutingResultDao_Impl.f(this.dao, routingFailureType));
                }
                RoutingType routingType = entity.getRoutingType();
                if (routingType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, RoutingResultDao_Impl.g(this.dao, routingType));
                }
                String str4 = entity.getFailureReason();
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
                String str5 = entity.getParentEntryId();
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str5);
                }
                // The two wait-time columns come from one nested object, and when it is null both
                // bind NULL. Otherwise isEWTRequested becomes 1 or 0 (a null flag stays NULL) and
                // the seconds bind as a long, so a requested flag of true with 90 seconds binds
                // 7=1 and 8=90.
                EstimatedWaitTime estimatedWaitTime = entity.getEstimatedWaitTime();
                if (estimatedWaitTime != null) {
                    Boolean isEWTRequested = estimatedWaitTime.isEWTRequested();
                    Integer valueOf = isEWTRequested == null ? null : Integer.valueOf(isEWTRequested.booleanValue() ? 1 : 0);
                    if (valueOf == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, valueOf.intValue());
                    }
                    if (estimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, estimatedWaitTime.getEstimatedWaitTimeInSeconds().intValue());
                    }
                } else {
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
                // The id is read again for placeholder 9, the WHERE match; a null id binds NULL
                // there, which matches no row.
                String str6 = entity.getId();
                if (str6 == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, str6);
                    return;
                }
        }
    }
}
