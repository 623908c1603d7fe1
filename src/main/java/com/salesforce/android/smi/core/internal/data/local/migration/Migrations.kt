/*
 * Supplies Room with the schema migrations; there is currently one step, from version 7 to 8,
 * which rebuilds the authorization token table. That step creates a new table keyed on
 * isAuthenticated with a lastEventId column. It reads every stored jwt and refresh-token pair,
 * keeps the one whose parsed token was issued latest, and inserts it as unauthenticated with
 * lastEventId reset. The old table is then dropped and the new one renamed in its place, all
 * inside one transaction.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger

/**
 * DB migration definitions.
 */
internal object Migrations {
    /**
     * Simple way to fetch all migration definitions.
     * @return An Array of [Migration] definitions
     */
    fun getAllMigrations(): Array<out Migration> {
        // Returns the shared array itself, not a copy.
        return migrations
    }

    /**
     * List of all migration definitions.
     */
    private val migrations = arrayOf(

        /**
         * Migrate from version 7 to 8.
         */
        // Declare object to extend [Migration] with migrate overridden
        object : Migration(7, 8) {
            private val logger: Logger = Logger.getLogger("Migration7to8")

            override fun migrate(database: SupportSQLiteDatabase) {
                // Do all migration work in a single transaction
                database.beginTransaction()
                // Created before the try so the drop and rename in finally always have a
                // replacement table to work with; the primary key on isAuthenticated allows at
                // most one row per flag value.
                database.execSQL(

                    """
                    CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` 
                    (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', 
                    `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))
                """.trimIndent(),
                )

                try {
                    // Get existing (authentication) data
                    val query =
                        "SELECT jwt, refreshToken FROM DatabaseAuthorizationToken"
                    val cursor = database.query(query)
                    // Holds the best candidate so far, and stays null when the old table is empty
                    // or no row has both values.
                    var latestAuth: Auth? = null
                    val jwtIndex = cursor.getColumnIndex("jwt")
                    val refreshTokenIndex = cursor.getColumnIndex("refreshToken")
                    while (cursor.moveToNext()) {
                        val jwt = if (cursor.isNull(jwtIndex)) null else cursor.getString(jwtIndex)
                        val refreshToken =
                            if (cursor.isNull(refreshTokenIndex)) null else cursor.getString(
                                refreshTokenIndex,
                            )

                        // Rows missing either value are skipped rather than ending the copy.
                        if (jwt != null && refreshToken != null) {
                            val newAuth = Auth.parseJwt(jwt, refreshToken, isAuthenticated = false)

                            // Example: rows issued at 100 and 200 leave the 200 one, whatever
                            // order the cursor returns them in; on a tie the first row seen is
                            // kept.
                            if (latestAuth == null ||
                                newAuth.claims.issuedAt > latestAuth.claims.issuedAt
                            ) {
                                // Use the latest version of authentication data
                                latestAuth = newAuth
                            }
                        }
                    }

                    if (latestAuth != null) {
                        // Replace with our version of DatabaseAuthorizationToken record
                        val updateValues = ContentValues()
                        updateValues.put("jwt", latestAuth.rawJwt)
                        updateValues.put("refreshToken", latestAuth.refreshToken)
                        // The copied row always starts unauthenticated with lastEventId "0", the
                        // same values as the new column defaults.
                        updateValues.put("lastEventId", "0")
                        updateValues.put("isAuthenticated", false)
                        database.insert(
                            "_new_DatabaseAuthorizationToken",
                            SQLiteDatabase.CONFLICT_ROLLBACK,
                            updateValues,
                        )
                    } else {
                        logger.log(Level.INFO, "No existing authorization tokens found")
                    }
                } catch (e: Exception) {
                    // Any error, including one thrown while parsing a token, is only logged, and
                    // the migration still goes on to finish.
                    logger.log(Level.WARNING, "Migration failure: ${e.message}")
                } finally {
                    // Runs whether or not the copy succeeded, so after an error the renamed table
                    // exists but holds no rows.
                    database.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
                    database.execSQL(
                        "ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`",
                    )
                    // Marked successful unconditionally, so the create, insert, drop and rename
                    // all commit together.
                    database.setTransactionSuccessful()
                    database.endTransaction()
                }
            }
        },
    )
}
