package com.velrifen.core.trips

import android.app.Application
import android.database.DatabaseUtils
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrifen.core.monitor.startSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Rewriting a stored trip keeps the stored trip and its event when the new rows can't be written (a full disk). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DbHelperTest {
    private val app = ApplicationProvider.getApplicationContext<Application>().also { startSdk(it) }
    private val db = DbHelper.getDbConnection(app, "user-1")
    private val trip = TripType(app, "user-1").apply {
        guid = "trip-1"
        setTimeOriginValue(1_600_000_000_000, false)
        setTsEndValue(1_600_000_600_000, false)
        setTripEvents(listOf(TripEvent(1, 1_600_000_100_000, 1_600_000_200_000, 1f)), true)
    }

    private fun rewriteRefusedBy(table: String) {
        db.createTrip(trip, "user-1")
        db.writableDatabase.execSQL("CREATE TRIGGER refused BEFORE INSERT ON $table BEGIN SELECT RAISE(ABORT, 'disk full'); END")
        try {
            db.createTrip(trip, "user-1")
        } finally {
            db.writableDatabase.execSQL("DROP TRIGGER refused")
        }
        // An event row stays only with its trip's row (ON DELETE CASCADE).
        assertEquals(1, DatabaseUtils.queryNumEntries(db.writableDatabase, "table_events", "tripGuid2=?", arrayOf("trip-1")))
    }

    @Test
    fun aTripRowThatCannotBeWrittenKeepsTheStoredTrip() = rewriteRefusedBy("trips")

    @Test
    fun anEventThatCannotBeWrittenKeepsTheStoredEvent() = rewriteRefusedBy("table_events")
}
