package app.support2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrifen.core.logger.Timberish
import com.velrifen.core.tasks.BackgroundTaskType
import com.velrifen.core.tasks.BackoffCriteria
import com.velrifen.core.tasks.NetworkType
import com.velrifen.core.tasks.TasksManager
import com.velrifen.core.utils.TimeUtils
import synerex.SyneRexHolder

/**
 * The SDK's development commands (action com.velrifen.DEVELOPMENT, registered by
 * DevelopmentReceiverRegistrar; e.g. `adb shell am broadcast -a com.velrifen.DEVELOPMENT`):
 * "runTask" runs the SDK task named by the "tag" extra now (a SyncType name, DailyTask or
 * VelrifenTask); "location" builds a location fix from the "lat"/"lng" extras and logs it.
 */
class DevelopmentReceiver : BroadcastReceiver() {

    lateinit var timeUtils: TimeUtils

    lateinit var locationProvider: LocationFactory

    lateinit var tasksManager: TasksManager

    override fun onReceive(context: Context, intent: Intent) {
        if (!::tasksManager.isInitialized) {
            SyneRexHolder.component.inject(this)
        }
        when (intent.getStringExtra("command")) {
            "runTask" -> {
                val tag = intent.getStringExtra("tag") ?: return
                val id = tasksManager.schedule(BackgroundTaskType.OneOff(false, NetworkType.NOT_REQUIRED, 0L, arrayOf(tag), false,
                    BackoffCriteria.Linear(60_000L), tag == "DailyTask" || tag == "VelrifenTask"))
                Timberish.i(TAG, "development task $tag scheduled: $id", true)
            }
            "location" -> {
                val location = locationProvider.createLocation("development")
                location.latitude = intent.getDoubleExtra("lat", 0.0)
                location.longitude = intent.getDoubleExtra("lng", 0.0)
                location.time = timeUtils.getTime()
                Timberish.i(TAG, "development location: $location", true)
            }
            else -> Timberish.i(TAG, "unknown development command: ${intent.getStringExtra("command")}", true)
        }
    }

    private companion object {
        const val TAG = "DevelopmentReceiver"
    }
}
