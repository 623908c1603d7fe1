package simulation

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.support2.BuildFlags
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import com.velrifen.core.VelrifenLoginSignupOperation
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** A tester's simulation, started from the mock trips on the device once signed in. */
@RunWith(AndroidJUnit4::class)
class TripSimulatorFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1500) if (done()) return else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun aRunThatIsNotAsyncRunsItsScenarioToTheEnd() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val backend = VelrifenBackend().start().apply { addAccount("enc-1") }
        val login = Executors.newSingleThreadExecutor().submit(Callable { runBlocking { VelrifenLoginSignupOperation(app).doLogin(app, "enc-1") } })
        waitFor { login.isDone }
        login.get()
        File(app.getExternalFilesDir("mockTrips_v2"), "version.txt").writeText("1")
        val config = TripSimulatorTask().SimulationConfig().apply { mode = 64; flags = 8; cycleLimit = 157; async = false }

        TripSimulatorTask.start(app, config)
        waitFor { !BuildFlags.simulationInProgress }

        assertFalse(BuildFlags.simulationInProgress)
        assertNotEquals(-1, TripSimulatorTask.typeIndex(TripSimulatorTask.currentScenario))
        runCatching { backend.shutdown() }
    }
}
