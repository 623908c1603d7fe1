/*
 * Inserts a DatabaseClientMenu as a single subject column, with variant choosing the conflict rule
 * in createQuery. bind and bindValues fill the one placeholder the same way for either variant, so
 * only the SQL differs.
 */
package data.local.statements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu;

public final class InsertClientMenuAdapter extends EntityInsertionAdapter<DatabaseClientMenu> {
  // 0 inserts with OR IGNORE, any other value with OR REPLACE
  public final int variant;

  public InsertClientMenuAdapter(RoomDatabase database, int i) {
    super(database);
    this.variant = i;
  }

  @Override
  public final void bind(
    SupportSQLiteStatement supportSQLiteStatement, DatabaseClientMenu databaseClientMenu) {
    switch (variant) {
      case 0:
        bindValues(supportSQLiteStatement, databaseClientMenu);
        return;
      default:
        bindValues(supportSQLiteStatement, databaseClientMenu);
        return;
    }
  }

  /**
   * A null subject binds NULL rather than leaving the slot unbound, so the single placeholder is
   * always filled before the insert runs.
   */
  public final void bindValues(
    SupportSQLiteStatement supportSQLiteStatement, DatabaseClientMenu databaseClientMenu) {
    switch (variant) {
      case 0: {
        String subject = databaseClientMenu.getSubject();
        if (subject == null) {
          supportSQLiteStatement.bindNull(1);
          return;
        } else {
          supportSQLiteStatement.bindString(1, subject);
          return;
        }
      }
      default: {
        String subject = databaseClientMenu.getSubject();
        if (subject == null) {
          supportSQLiteStatement.bindNull(1);
          return;
        } else {
          supportSQLiteStatement.bindString(1, subject);
          return;
        }
      }
    }
  }

  @Override
  public final String createQuery() {
    // With OR IGNORE, a conflicting row is left in place and nothing is inserted. With OR REPLACE,
    // the conflicting row is deleted and the new one inserted.
    switch (variant) {
      case 0:
        return "INSERT OR IGNORE INTO `DatabaseClientMenu` (`subject`) VALUES (?)";
      default:
        return "INSERT OR REPLACE INTO `DatabaseClientMenu` (`subject`) VALUES (?)";
    }
  }
}
