package app.support2

import android.content.Context
import android.os.SystemClock
import com.velrifen.core.tasks.BackgroundTaskType
import com.velrifen.core.tasks.TasksManager

/**
 * The SDK's process-wide state: the application context that code without a context of its own
 * logs and reads files with, and the time since the SDK started. VelrifenApplication initializes it.
 */
object AppState {

    @JvmField
    val instance: AppState = this

    @JvmField
    var context: Context? = null

    var tasksManager: TasksManager? = null
        private set

    var backgroundTaskType: BackgroundTaskType? = null
        private set

    private var startElapsedMillis = SystemClock.elapsedRealtime()

    fun initialize(context: Context, tasksManager: TasksManager?, backgroundTaskType: BackgroundTaskType?) {
        this.context = context.applicationContext
        this.tasksManager = tasksManager
        this.backgroundTaskType = backgroundTaskType
        startElapsedMillis = SystemClock.elapsedRealtime()
    }

    fun getContext(): Context? = context

    /** Milliseconds since the SDK started (initialize), or since the class was loaded. */
    @JvmStatic
    fun getElapsedMillis(): Long = SystemClock.elapsedRealtime() - startElapsedMillis
}
