/*
 * Gives Room the delete or update SQL for a DatabaseParticipant row keyed on subject, and binds
 * the row's fields in placeholder order; kind picks which statement and binding are used.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

public final class ParticipantWriter extends EntityDeletionOrUpdateAdapter<DatabaseParticipant> {
  // 0 deletes by subject, any other value updates the row.
  public final int kind;

  public ParticipantWriter(RoomDatabase roomDatabase, int i) {
    super(roomDatabase);
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?";
      default:
        // There are seven placeholders: six SET values in column order, then subject once more for
        // the WHERE key.
        return "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseParticipant databaseParticipant) {
    switch (kind) {
      case 0:
        String subject = databaseParticipant.getSubject();
        // A null subject binds SQL NULL, which compares as not equal to every stored subject, so
        // the delete removes nothing.
        if (subject == null) {
          supportSQLiteStatement.bindNull(1);
          return;
        } else {
          supportSQLiteStatement.bindString(1, subject);
          return;
        }
      default:
        String setSubject = databaseParticipant.getSubject();
        if (setSubject == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, setSubject);
        }
        // isLocal is stored as an integer, 1 for true and 0 for false, read from getLocal().
        supportSQLiteStatement.bindLong(2, databaseParticipant.getLocal() ? 1L : 0L);
        // Each optional text column from here binds SQL NULL when its getter returns null, which
        // keeps positions 3 to 6 in step with the SET list.
        String app = databaseParticipant.getApp();
        if (app == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, app);
        }
        String role = databaseParticipant.getRole();
        if (role == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, role);
        }
        String context = databaseParticipant.getContext();
        if (context == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, context);
        }
        String displayName = databaseParticipant.getDisplayName();
        if (displayName == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, displayName);
        }
        // Subject is bound again at position 7 from the same getter, so SET subject writes back
        // the value the row is matched by; a null subject leaves the update matching nothing.
        String whereSubject = databaseParticipant.getSubject();
        if (whereSubject == null) {
          supportSQLiteStatement.bindNull(7);
          return;
        } else {
          supportSQLiteStatement.bindString(7, whereSubject);
          return;
        }
    }
  }
}
