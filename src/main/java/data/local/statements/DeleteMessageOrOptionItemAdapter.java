/*
 * Builds a one-parameter DELETE keyed on a string id. It targets DatabaseMessage by entryId when
 * variant is 0 and DatabaseOptionItem by optionId otherwise. createQuery and bind branch on the
 * same variant, so the bound id always belongs to the table named in the SQL.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;

public final class DeleteMessageOrOptionItemAdapter extends EntityDeletionOrUpdateAdapter {
  // 0 deletes a message row, any other value an option item row
  public final int variant;

  public DeleteMessageOrOptionItemAdapter(RoomDatabase database, int i) {
    super(database);
    this.variant = i;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object t) {
    switch (variant) {
      case 0:
        DatabaseMessage databaseMessage = (DatabaseMessage) t;
        String entryId = databaseMessage.getEntryId();
        if (entryId == null) {
          statement.bindNull(1);
          return;
        } else {
          statement.bindString(1, entryId);
          return;
        }
      default:
        DatabaseOptionItem databaseOptionItem = (DatabaseOptionItem) t;
        String optionId = databaseOptionItem.getOptionId();
        if (optionId == null) {
          statement.bindNull(1);
          return;
        } else {
          statement.bindString(1, optionId);
          return;
        }
    }
  }

  @Override
  public final String createQuery() {
    switch (variant) {
      case 0:
        return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
      default:
        return "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ?";
    }
  }
}
