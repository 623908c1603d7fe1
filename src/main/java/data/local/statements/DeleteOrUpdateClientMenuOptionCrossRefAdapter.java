/*
 * Supplies the SQL and bindings for deleting or updating a row of
 * DatabaseClientMenuOptionItemCrossRef, identified by its subject and optionId pair. bind forwards
 * to bindValues, which fills the placeholders in the order the same variant's SQL expects: two for
 * the DELETE and four for the UPDATE.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef;

public final class DeleteOrUpdateClientMenuOptionCrossRefAdapter
    extends EntityDeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef> {
  // 0 deletes the cross reference, any other value updates it
  public final int variant;

  public DeleteOrUpdateClientMenuOptionCrossRefAdapter(RoomDatabase database, int i) {
    super(database);
    this.variant = i;
  }

  @Override
  public final void bind(
    SupportSQLiteStatement supportSQLiteStatement,
    DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef) {
    // Both branches make the same call; the variant check that matters happens inside bindValues.
    switch (variant) {
      case 0:
        bindValues(supportSQLiteStatement, databaseClientMenuOptionItemCrossRef);
        return;
      default:
        bindValues(supportSQLiteStatement, databaseClientMenuOptionItemCrossRef);
        return;
    }
  }

  public final void bindValues(
    SupportSQLiteStatement supportSQLiteStatement,
    DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef) {
    switch (variant) {
      case 0: {
        // Slots 1 and 2 match the DELETE's WHERE subject = ? AND optionId = ?. A null in either
        // slot binds NULL, which matches no row.
        String subject = databaseClientMenuOptionItemCrossRef.getSubject();
        if (subject == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, subject);
        }
        String optionId = databaseClientMenuOptionItemCrossRef.getOptionId();
        if (optionId == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, optionId);
        }
        return;
      }
      default: {
        // Slots 1 and 2 fill the SET list. They take the same values as the WHERE keys in slots 3
        // and 4, so a matching row keeps its values, while the statement's row count still shows
        // whether the pair exists.
        String subject = databaseClientMenuOptionItemCrossRef.getSubject();
        if (subject == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, subject);
        }
        String optionId = databaseClientMenuOptionItemCrossRef.getOptionId();
        if (optionId == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, optionId);
        }
        // the keys are bound again for the WHERE clause
        String whereSubject = databaseClientMenuOptionItemCrossRef.getSubject();
        if (whereSubject == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, whereSubject);
        }
        // Slot 4 reuses the optionId read for slot 2 rather than calling the getter again, unlike
        // subject, which is read a second time.
        if (optionId == null) {
          supportSQLiteStatement.bindNull(4);
          return;
        } else {
          supportSQLiteStatement.bindString(4, optionId);
          return;
        }
      }
    }
  }

  @Override
  public final String createQuery() {
    switch (variant) {
      case 0:
        return "DELETE FROM `DatabaseClientMenuOptionItemCrossRef` WHERE `subject` = ? AND `optionId` = ?";
      default:
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // skipping or replacing rows.
        return "UPDATE OR ABORT `DatabaseClientMenuOptionItemCrossRef` SET `subject` = ?,`optionId` = ? WHERE `subject` = ? AND `optionId` = ?";
    }
  }
}
