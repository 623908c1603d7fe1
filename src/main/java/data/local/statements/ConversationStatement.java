/*
 * Holds one of three fixed SQL statements for the DatabaseConversation table as a Room
 * SharedSQLiteStatement, which callers bind and run; kind picks the text.
 */
package data.local.statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConversationStatement extends SharedSQLiteStatement {
  // 0 updates the activity timestamp, 1 deletes by identifier, any other value deletes by developer name.
  public final int kind;

  public ConversationStatement(RoomDatabase roomDatabase, int i) {
    super(roomDatabase);
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        // A row changes only when its stored timestamp is below the third bound value: stored 100
        // with 150 bound there updates, while with 90 it stays.
        return "\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    ";
      case 1:
        return "DELETE FROM DatabaseConversation WHERE identifier = ?";
      default:
        return "DELETE FROM DatabaseConversation WHERE developerName = ?";
    }
  }
}
