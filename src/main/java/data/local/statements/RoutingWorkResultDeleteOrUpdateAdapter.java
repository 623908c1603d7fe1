/*
 * Produces Room's delete or update statement for routing work result rows, keyed by id, and binds
 * a result's fields to its placeholders. Mode is set in the constructor and picks both the SQL in
 * createQuery and the branch in bindValues, which bind reaches after casting the entity. Each
 * branch binds as many placeholders as its statement has: one for the delete, four for the update.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

/**
 * Mode 0 deletes a routing work result by id; any other mode updates all of its columns.
 */
public final class RoutingWorkResultDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * 0 is the delete; every other value is the full-row update.
     */
    public final int mode;

    /**
     * Passed to RoutingWorkResultDao_Impl.e when the work type is bound.
     */
    public final RoutingWorkResultDao_Impl database;

    public RoutingWorkResultDeleteOrUpdateAdapter(
        RoutingWorkResultDao_Impl dao, RoomDatabase roomDatabase, int mode) {

      super(roomDatabase);
      this.mode = mode;
      database = dao;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
        }
    }

    /**
     * Forwards without a switch of its own, because bindValues already branches on mode; an entity
     * of the wrong type throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
      this.bindValues(statement, (DatabaseRoutingWorkResult) entity);
    }

    public final void bindValues(SupportSQLiteStatement statement, DatabaseRoutingWorkResult entity) {
      switch (mode) {
        // A null id binds NULL, and `id = NULL` matches no row, so nothing is deleted.
        case 0: {
          String id = entity.getId();
          if (id == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, id);
          }
          return;
        }
        default: {
          String id = entity.getId();
          if (id == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, id);
          }

          // The column holds the string that RoutingWorkResultDao_Impl.e returns for this dao and
          // type, not the enum.
          RoutingWorkType workType = entity.getWorkType();
          if (workType == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, RoutingWorkResultDao_Impl.e(database, workType));
          }

          String parentEntryId = entity.getParentEntryId();
          if (parentEntryId == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, parentEntryId);
          }

          // The WHERE id comes from the same getter as the SET id, so the key stays the same and
          // the update targets that one row.
          String whereId = entity.getId();
          if (whereId == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, whereId);
          }
          return;
        }
      }
    }
  }
