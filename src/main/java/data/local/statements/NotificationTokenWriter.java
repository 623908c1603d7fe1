/*
 * Gives Room the SQL and bindings to delete or update a DatabaseNotificationToken row matched by
 * its numeric id, with the statement chosen by kind. The DAO is held so the update can turn the
 * registration status into a string through NotificationTokenDao_Impl.d.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;

public final class NotificationTokenWriter extends EntityDeletionOrUpdateAdapter<DatabaseNotificationToken> {
  // 0 deletes by id, any other value updates the row.
  public final int kind;
  public final NotificationTokenDao_Impl dao;

  public NotificationTokenWriter(NotificationTokenDao_Impl dao_Impl, RoomDatabase roomDatabase, int i) {
    super(roomDatabase);
    this.kind = i;
    this.dao = dao_Impl;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?";
      default:
        // There are six placeholders: four data columns, the id as a SET value, then the id again
        // as the key.
        return "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`id` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseNotificationToken databaseNotificationToken) {
    switch (kind) {
      case 0:
        supportSQLiteStatement.bindLong(1, databaseNotificationToken.getId());
        return;
      default:
        String deviceId = databaseNotificationToken.getDeviceId();
        // A null field writes SQL NULL into its column; deviceToken and appVersion below follow
        // the same pattern.
        if (deviceId == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, deviceId);
        }
        String deviceToken = databaseNotificationToken.getDeviceToken();
        if (deviceToken == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, deviceToken);
        }
        String appVersion = databaseNotificationToken.getAppVersion();
        if (appVersion == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, appVersion);
        }
        DeviceRegistrationStatus deviceRegistrationStatus = databaseNotificationToken.getStatus();
        if (deviceRegistrationStatus == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          // A non-null status is stored as the string NotificationTokenDao_Impl.d returns for it;
          // a null status stores NULL.
          supportSQLiteStatement.bindString(4, NotificationTokenDao_Impl.d(this.dao, deviceRegistrationStatus));
        }
        long id = databaseNotificationToken.getId();
        // The same id fills both SET id and WHERE id, so the row keeps its key; for example, id 7
        // binds 7 at positions 5 and 6 and updates only row 7.
        supportSQLiteStatement.bindLong(5, id);
        supportSQLiteStatement.bindLong(6, id);
        return;
    }
  }
}
