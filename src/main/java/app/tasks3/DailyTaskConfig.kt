package app.tasks3

import com.velrifen.core.tasks.BackgroundTaskType
import com.velrifen.core.tasks.BackoffCriteria
import com.velrifen.core.tasks.NetworkType

/**
 * Periodic background task that runs the daily task once a day.
 */

object DailyTaskConfig {

    /**
     * The interval is 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day. Backoff starts at
     * 3,600,000 ms, one hour. Both products fit in Int before toLong.
     */
    val dailyTaskConfig: BackgroundTaskType.Periodic = BackgroundTaskType.Periodic(
            taskId = "com.velrifen.core.worker.DailyWorker",
            intervalInMillis = (24 * 60 * 60 * 1000).toLong(),
            runImmediately = true,
            networkType = NetworkType.NOT_REQUIRED,
            timeToStop = 0L,
            tags = arrayOf("DailyTask"),
            persist = true,
            backoffCriteria = BackoffCriteria.Exponential(defaultBackOff = (60 * 60 * 1000).toLong()),
            useWithConstraints = true
    )
}
