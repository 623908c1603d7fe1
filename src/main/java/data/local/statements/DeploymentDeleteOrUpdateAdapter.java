/*
 * Gives Room either a delete or an update statement for deployment rows, keyed by developer name,
 * and binds a deployment's fields to it. Room reads createQuery, then calls bind for each entity,
 * which casts and passes it to bindValues. Mode is set in the constructor and decides both the SQL
 * and the binding.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;

/**
 * Mode 0 deletes a deployment by developer name; any other mode updates all of its columns.
 */
public final class DeploymentDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * 0 means delete by developerName; any other value means update both columns.
   */
  public final int mode;

  public DeploymentDeleteOrUpdateAdapter(RoomDatabase database, int mode) {
    super(database);
    this.mode = mode;
  }

  @Override
  public final String createQuery() {
    switch (mode) {
      case 0:
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
      default:
        // OR ABORT makes a constraint violation throw and leaves the row unchanged.
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    switch (mode) {
      case 0:
        this.bindValues(statement, (DatabaseDeployment) entity);
        return;
      default:
        this.bindValues(statement, (DatabaseDeployment) entity);
        return;
    }
  }

  public final void bindValues(SupportSQLiteStatement statement, DatabaseDeployment entity) {
    switch (mode) {
      // The delete's only placeholder is the developerName in its WHERE clause; a null name binds
      // NULL and matches no row.
      case 0: {
        String developerName = entity.getDeveloperName();
        if (developerName == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, developerName);
        }
        return;
      }

      default: {
        String developerName = entity.getDeveloperName();
        if (developerName == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, developerName);
        }

        String organizationId = entity.getOrganizationId();
        if (organizationId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, organizationId);
        }

        // Placeholder 3 is the WHERE key and is read from the same getter as placeholder 1, so the
        // developer name is written back unchanged and only organizationId can actually change.
        String whereDeveloperName = entity.getDeveloperName();
        if (whereDeveloperName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, whereDeveloperName);
        }
      }
    }
  }
}
