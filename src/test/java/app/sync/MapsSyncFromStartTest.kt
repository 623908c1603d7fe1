/*
 * Logs a user in to a stub back end, stores two finished trips and runs the MAPS sync, then reads
 * the request the back end received to see which trip ids were asked for. A second case feeds
 * MapsSyncTask.applyMaps a parsed answer directly, with no back end, to show that one trip lacking
 * coordinates does not stop the next from getting its points.
 */
package app.sync

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import com.google.gson.JsonParser
import com.velrifen.core.VelrifenLoginSignupOperation
import com.velrifen.core.VelrifenUser
import com.velrifen.core.network.ServerManager
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.LocationInfo
import com.velrifen.core.trips.TripLocationFiles
import com.velrifen.core.trips.TripType
import com.velrifen.core.trips.TripsManager2
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** The MAPS sync: the coordinates of finished trips that have valid points but no location file are asked for and applied. */
@RunWith(AndroidJUnit4::class)
class MapsSyncFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1500) if (done()) return else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * A finished trip as the sync looks for it: state 3, valid points flagged, and an end 600,000
     * ms (ten minutes) after its start.
     */
    private fun finishedTrip(user: String, guid: String, start: Long) = TripType(app, user).apply {
        this.guid = guid; state = 3; hasValidLocationPoints = true
        setTimeOriginValue(start, false)
        setTsEndValue(start + 600_000, false)
    }

    @Test
    fun mapsAreAskedForEveryFinishedTripWithoutThem() {
        // A fixed device id is stored before the login.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Registers the data directory with 1,000,000 blocks, 500,000 of them free and 500,000
        // available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val backend = VelrifenBackend().start().apply { addAccount("enc-1") }
        // The SDK's state outlives a test in this JVM: its client is made anew for this back end.
        ServerManager.getInstance(app, true)
        // The login suspends, so it runs under runBlocking on its own thread while waitFor drives
        // the main looper; get() then rethrows any failure.
        val login = Executors.newSingleThreadExecutor().submit(Callable { runBlocking { VelrifenLoginSignupOperation(app).doLogin(app, "enc-1") } })
        waitFor { login.isDone }
        login.get()
        // The location folder is resolved once per process; each case has an app folder of its own.
        TripLocationFiles::class.java.getDeclaredField("cachedDir").apply { isAccessible = true }.set(null, null)
        // Trips and their database are keyed by the signed-in user's identifier.
        val user = VelrifenUser.getUser(app)!!.legacyIdentifier
        // The newer trip already has its location file; the older one has none.
        val mapped = finishedTrip(user, "trip-1", 1_600_003_600_000).apply {
            recordingLocations = arrayListOf(LocationInfo().apply { la = 51.5; lo = -0.1 })
            saveAccelSnapshot(true)
        }
        // Starts 3,600,000 ms (one hour) before the mapped trip.
        val unmapped = finishedTrip(user, "trip-2", 1_600_000_000_000)
        DbHelper.getDbConnection(app, user).apply { createTrip(mapped, user); createTrip(unmapped, user) }
        TripsManager2.markStale()

        // sync(0) returns a value that is polled until isDone, as in the feedback sync test.
        val sync = Executors.newSingleThreadExecutor().submit(Callable { MapsSyncTask(app, "MAPS").sync(0) }).get()
        waitFor { sync.isDone }

        // single throws unless exactly one GetGpsCoords call was made, so the missing maps go out
        // in one request.
        val asked = synchronized(backend) { backend.uploads.single { it.apiName == "Gps/GetGpsCoords" }.body }
        assertTrue(asked.contains("trip-2"))
        assertFalse(asked.contains("trip-1"))
        runCatching { backend.shutdown() }
    }

    @Test
    fun aTripWithoutMapInTheAnswerLeavesTheOthersMapped() {
        // user-1 and both trips exist only in memory here; applyMaps takes the task, the parsed
        // answer and the trips to fill.
        val noMap = finishedTrip("user-1", "trip-3", 1_600_000_000_000)
        val withMap = finishedTrip("user-1", "trip-4", 1_600_003_600_000)
        // trip-3's entry has no coords key; trip-4's has one point.
        val answer = JsonParser.parseString("""[{"tripid":"trip-3","events":[]},{"tripid":"trip-4","events":[],"coords":[{"la":51.5,"lo":-0.1}]}]""")

        MapsSyncTask.applyMaps(MapsSyncTask(app, "MAPS"), answer, arrayOf(noMap, withMap))

        // The single point reached trip-4 even though the entry before it had none.
        assertEquals(1, withMap.recordingLocations.size)
    }
}
