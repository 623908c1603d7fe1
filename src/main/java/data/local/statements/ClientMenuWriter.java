/*
 * Supplies Room with the SQL and the value binding to delete or update a DatabaseClientMenu row
 * keyed on its subject, with the statement chosen by the kind fixed at construction.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu;

public final class ClientMenuWriter extends EntityDeletionOrUpdateAdapter<DatabaseClientMenu> {
  // 0 deletes by subject, any other value updates the row.
  public final int kind;

  public ClientMenuWriter(RoomDatabase roomDatabase, int i) {
    super(roomDatabase);
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "DELETE FROM `DatabaseClientMenu` WHERE `subject` = ?";
      default:
        // Subject is both the value set and the key, so the update rewrites the matched row's
        // subject with the value it already holds.
        return "UPDATE OR ABORT `DatabaseClientMenu` SET `subject` = ? WHERE `subject` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseClientMenu databaseClientMenu) {
    switch (kind) {
      case 0:
        String subject = databaseClientMenu.getSubject();
        // A null subject binds SQL NULL, and since NULL = NULL is not true in SQL, the statement
        // then matches no row.
        if (subject == null) {
          supportSQLiteStatement.bindNull(1);
          return;
        } else {
          supportSQLiteStatement.bindString(1, subject);
          return;
        }
      default:
        String setSubject = databaseClientMenu.getSubject();
        if (setSubject == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, setSubject);
        }
        // The WHERE placeholder is read from the same getter, so the row is matched by the subject
        // just bound at position 1.
        String whereSubject = databaseClientMenu.getSubject();
        if (whereSubject == null) {
          supportSQLiteStatement.bindNull(2);
          return;
        } else {
          supportSQLiteStatement.bindString(2, whereSubject);
          return;
        }
    }
  }
}
