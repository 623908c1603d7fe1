/*
 * Defines the Room database that holds PresentDevice rows and builds one for a given file name,
 * with migrations from version 3 to 4 and from 4 to 5. Each call to getDatabase builds a new
 * instance through buildDatabase. The two migrations let Room bring files still at version 3 or 4
 * up to the current schema before the DAO is used.
 */
package com.velrifen.core.trips

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velrifen.core.logger.Timberish

@Database(
        entities = [
            PresentDevice::class
        ],
        version = CoreDataBase.DB_VERSION,
        exportSchema = true
)
abstract class CoreDataBase : RoomDatabase() {
    /**
     * Room generates the implementation behind this DAO accessor.
     */
    abstract fun getPresentDeviceDao(): PresentDeviceDao


    companion object {
        /**
         * Current schema version. Raising it needs a matching migration below.
         */
        private const val DB_VERSION: Int = 5

        @JvmStatic
        fun getDatabase(context: Context, dbName: String): CoreDataBase {
            return buildDatabase(context, dbName)
        }

        /**
         * The work is chosen by startVersion. Only a start of 3 has a step, which creates the
         * presentdevice table if it is absent. Any other start version runs no SQL.
         */
        private fun getMigration(startVersion: Int, endVersion: Int) = object : Migration(startVersion, endVersion) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timberish.i("CoreDataBase", "running migration logic", true)
                val presentDeviceTable = "presentdevice"

                when (startVersion) {
                    3 -> {
                        // The column names, types and NOT NULL flags must match what Room derives
                        // from the PresentDevice entity, or Room's schema check after migrating
                        // fails.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `$presentDeviceTable` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `macAddress` TEXT, `name` TEXT, `capabilities` TEXT, `presenceShare` INTEGER, `scanCount` INTEGER, `lastSeen` INTEGER, `connectionTs` INTEGER, `conType` INTEGER, `btClass` INTEGER, `deviceId` TEXT, `presenceAbsolute` INTEGER, `lastScan` INTEGER, `tripGuid` TEXT NOT NULL, `lastSeenLevel` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL)")
                    }
                }
            }
        }

        private fun getMigration3To4() = getMigration(3,4)
        /**
         * The DROP has no IF EXISTS, so this step needs SimulatedConsumptionData to be present in
         * the version 4 file.
         */
        private fun getMigration4To5() = object : Migration(4,5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timberish.i("CoreDataBase", "Migrating db from 4 to 5", true)
                //dropping a table called SimulatedConsumptionData
                database.execSQL("""DROP TABLE `SimulatedConsumptionData`""")
            }
        }

        /**
         * @param fileName the name of the file under which we should store this. Make sure it is not clashing with old db names
         *
         */
        @JvmStatic
        private fun buildDatabase(ctx: Context, fileName: String): CoreDataBase {
            Timberish.i("CoreDataBase", "getting the db for user $fileName", true)
            // The file name gets a .db suffix, so each distinct name opens its own database.
            // Queries are allowed on the main thread, and the two addMigrations calls together
            // register both upgrade steps.
            return Room.databaseBuilder(ctx,
                CoreDataBase::class.java,
                "$fileName.db"
            )
                    .addMigrations(getMigration3To4())
                    .allowMainThreadQueries()
                    .addMigrations(getMigration4To5())
                    .build()
        }

    }
}
