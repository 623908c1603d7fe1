/*
 * Holds two reusable Room update statements for conversation entries, chosen by mode, that match
 * an entry by either its entryId or its identifier; the caller binds the placeholders in the order
 * they appear in the SQL.
 */
package data.local.statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Mode 0 updates an entry's error columns; any other mode updates its status.
 */
public final class ConversationEntryStatusUpdateStatement extends SharedSQLiteStatement {
    /**
     * 0 selects the four-placeholder error update; any other value selects the status update.
     */
    public final int mode;

    public ConversationEntryStatusUpdateStatement(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        ";
            default:
                // Status changes only where the current status is 1 or at most the bound limit, so
                // rows with a higher status keep it.
                return "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) \n        AND (status = 1 OR status <= ?)\n        ";
        }
    }
}
