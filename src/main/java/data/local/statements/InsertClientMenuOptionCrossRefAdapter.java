/*
 * Inserts a row of DatabaseClientMenuOptionItemCrossRef made of its subject and optionId, with
 * variant choosing the conflict rule in createQuery. bind forwards to bindValues, whose two
 * branches bind the same two slots the same way, so the variants differ only in their SQL.
 */
package data.local.statements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef;

public final class InsertClientMenuOptionCrossRefAdapter
    extends EntityInsertionAdapter<DatabaseClientMenuOptionItemCrossRef> {
  // 0 inserts with OR IGNORE, any other value with OR REPLACE
  public final int variant;

  public InsertClientMenuOptionCrossRefAdapter(RoomDatabase database, int i) {
    super(database);
    this.variant = i;
  }

  @Override
  public final void bind(
    SupportSQLiteStatement supportSQLiteStatement,
    DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef) {
    // Both branches forward unchanged; no variant-specific work happens at this level.
    switch (variant) {
      case 0:
        bindValues(supportSQLiteStatement, databaseClientMenuOptionItemCrossRef);
        return;
      default:
        bindValues(supportSQLiteStatement, databaseClientMenuOptionItemCrossRef);
        return;
    }
  }

  /**
   * Slot 1 takes subject and slot 2 takes optionId, in the column order of the INSERT. A null
   * value binds NULL instead of leaving the slot unbound.
   */
  public final void bindValues(
    SupportSQLiteStatement supportSQLiteStatement,
    DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef) {
    switch (variant) {
      case 0: {
        String subject = databaseClientMenuOptionItemCrossRef.getSubject();
        if (subject == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, subject);
        }
        String optionId = databaseClientMenuOptionItemCrossRef.getOptionId();
        if (optionId == null) {
          supportSQLiteStatement.bindNull(2);
          return;
        } else {
          supportSQLiteStatement.bindString(2, optionId);
          return;
        }
      }
      default: {
        String subject = databaseClientMenuOptionItemCrossRef.getSubject();
        if (subject == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, subject);
        }
        String optionId = databaseClientMenuOptionItemCrossRef.getOptionId();
        if (optionId == null) {
          supportSQLiteStatement.bindNull(2);
          return;
        } else {
          supportSQLiteStatement.bindString(2, optionId);
          return;
        }
      }
    }
  }

  @Override
  public final String createQuery() {
    // Under OR IGNORE, a conflicting row is skipped and insertAndReturnId reports -1 for it. Under
    // OR REPLACE, the existing row is deleted and the new one inserted, so the caller gets the new
    // row's id.
    switch (variant) {
      case 0:
        return "INSERT OR IGNORE INTO `DatabaseClientMenuOptionItemCrossRef` (`subject`,`optionId`) VALUES (?,?)";
      default:
        return "INSERT OR REPLACE INTO `DatabaseClientMenuOptionItemCrossRef` (`subject`,`optionId`) VALUES (?,?)";
    }
  }
}
