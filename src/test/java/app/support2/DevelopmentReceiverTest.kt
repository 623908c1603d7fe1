/*
 * Starts the SDK, turns on its debug mode, then broadcasts a runTask command naming a work tag,
 * and checks that WorkManager holds work under that tag.
 */
package app.support2

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import com.velrifen.core.VelrifenSession
import com.velrifen.core.monitor.startSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 56: with the SDK's debug mode on, a development command broadcast runs the task it names. */
@RunWith(AndroidJUnit4::class)
class DevelopmentReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun runTaskCommandSchedulesTheNamedTask() {
        startSdk(app)
        VelrifenSession.getInstance().enableDebug(app)

        // setPackage makes the broadcast explicit to this app's own package.
        app.sendBroadcast(Intent("com.velrifen.DEVELOPMENT").setPackage(app.packageName)
            .putExtra("command", "runTask").putExtra("tag", "DailyTask"))
        // Idling the main looper delivers the broadcast before WorkManager is queried.
        shadowOf(Looper.getMainLooper()).idle()

        // get() blocks on the query; exactly one job tagged DailyTask must exist.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("DailyTask").get().size)
    }
}
