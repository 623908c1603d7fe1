/*
 * Runs NetworkLogsUserModifiedMigration twice on an in-memory database that holds a bare
 * network_logs table, and checks that the user_modified column is there, so the second run must
 * not fail on the column the first one added.
 */
package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.db.SchemaInspector
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NetworkLogsUserModifiedMigrationTest {

    @Test
    fun addsTheColumnOnceAndRerunsHarmlessly() {
        // A null path gives an in-memory database that is discarded on close.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE network_logs (id INTEGER PRIMARY KEY, url TEXT)")

        NetworkLogsUserModifiedMigration().migrate(db)
        NetworkLogsUserModifiedMigration().migrate(db)

        assertTrue(SchemaInspector.INSTANCE.hasColumn(db, "network_logs", "user_modified"))
        db.close()
    }
}
