/*
 * Signs in, writes a version file into the mockTrips_v2 external directory, and starts
 * TripSimulatorTask with a config that is not async. It then waits until
 * BuildFlags.simulationInProgress turns false and checks that the current scenario maps to a type
 * index other than -1.
 */
package simulation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.support2.BuildFlags
import com.velrifen.core.monitor.signInToStubBackend
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A tester's simulation, started from the mock trips on the device once signed in. */
@RunWith(AndroidJUnit4::class)
class TripSimulatorFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1500) if (done()) return else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun aRunThatIsNotAsyncRunsItsScenarioToTheEnd() {
        val backend = signInToStubBackend(app)
        File(app.getExternalFilesDir("mockTrips_v2"), "version.txt").writeText("1")
        val config = TripSimulatorTask().SimulationConfig().apply { mode = 64; flags = 8; cycleLimit = 157; async = false }

        TripSimulatorTask.start(app, config)
        // waitFor idles the main looper every 20 ms for up to 1500 rounds. If the simulation is
        // still running after that, the assertFalse below fails.
        waitFor { !BuildFlags.simulationInProgress }

        assertFalse(BuildFlags.simulationInProgress)
        assertNotEquals(-1, TripSimulatorTask.typeIndex(TripSimulatorTask.currentScenario))
        runCatching { backend.shutdown() }
    }
}
