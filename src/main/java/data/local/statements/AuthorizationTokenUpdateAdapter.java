/*
 * Supplies the SQL text and parameter bindings for Room delete and update statements on
 * DatabaseAuthorizationToken rows matched by isAuthenticated, with the statement shape chosen by
 * an operation code. createQuery returns the statement and bind fills its placeholders, so each
 * index bound here must line up with the column order in the matching query. Codes 0 and 1 take a
 * DatabaseAuthorizationToken through bindToken; other codes take an
 * AuthorizationLastEventIdUpdate.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;

// Operation 0 deletes a token, 1 updates a whole token, any other value updates the last event id.
public final class AuthorizationTokenUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int operation;

    public AuthorizationTokenUpdateAdapter(RoomDatabase database, int operation) {
        super(database);
        this.operation = operation;
    }

    /**
     * Code 0 fills only the single WHERE placeholder of the delete; any other code fills the five
     * placeholders of the full update and binds NULL for each absent string.
     */
    public final void bindToken(SupportSQLiteStatement statement, DatabaseAuthorizationToken token) {
        switch (this.operation) {
            case 0:
                // The boolean is stored as 1 or 0, so a token whose flag is true deletes the rows
                // whose isAuthenticated is 1.
                statement.bindLong(1, (long) (token.isAuthenticated() ? 1 : 0));
                return;
            default:
                {
                    String jwt = token.getJwt();
                    if (jwt == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, jwt);
                    }
                    String refreshToken = token.getRefreshToken();
                    if (refreshToken == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, refreshToken);
                    }
                    String lastEventId = token.getLastEventId();
                    if (lastEventId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, lastEventId);
                    }
                    // The same flag is both the new value and the WHERE key.
                    long isAuthenticated = (long) (token.isAuthenticated() ? 1 : 0);
                    statement.bindLong(4, isAuthenticated);
                    statement.bindLong(5, isAuthenticated);
                    return;
                }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        switch (this.operation) {
            case 0:
                bindToken(statement, (DatabaseAuthorizationToken) o);
                return;
            case 1:
                bindToken(statement, (DatabaseAuthorizationToken) o);
                return;
            default:
                {
                    // For code 2 or any other value the object must be an
                    // AuthorizationLastEventIdUpdate, or the cast throws ClassCastException; for
                    // example, a true flag with a null lastEventId binds 1, NULL, 1.
                    AuthorizationLastEventIdUpdate update = (AuthorizationLastEventIdUpdate) o;
                    statement.bindLong(1, (long) (update.isAuthenticated() ? 1 : 0));
                    String lastEventId = update.getLastEventId();
                    if (lastEventId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, lastEventId);
                    }
                    // The third placeholder is the WHERE key, and it is bound from the same flag
                    // as the first.
                    statement.bindLong(3, (long) (update.isAuthenticated() ? 1 : 0));
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (operation) {
            case 0:
                return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
            case 1:
                // OR ABORT makes a constraint conflict abort this statement with an error instead
                // of skipping the row.
                return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
            default:
                return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
        }
    }
}
