/*
 * Asks the SharedPreferencesMigration whether to migrate, passing null as the current data.
 */
package app.datastore

import androidx.datastore.migrations.SharedPreferencesMigration

class SharedPrefsMigrationContinuation(private val migration: SharedPreferencesMigration<Any?>) {

    suspend fun run(): Boolean {
        return migration.shouldMigrate(null)
    }

}
