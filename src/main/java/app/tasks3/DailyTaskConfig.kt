/*
 * Holds the periodic schedule for the daily worker: it runs once a day, only while on external
 * power with battery not low, needs no network, starts without delay and runs synchronously.
 */
package app.tasks3

import com.velrifen.core.tasks.BackgroundTaskType
import com.velrifen.core.tasks.BackoffCriteria
import com.velrifen.core.tasks.NetworkType

/**
 * Periodic background task that runs the daily task once a day.
 */

object DailyTaskConfig {

    /**
     * The period 24*60*60*1000 gives 86,400,000 ms, one day, and the exponential backoff starts
     * from 3,600,000 ms, one hour.
     */
    @JvmField
    val dailyTaskConfig: BackgroundTaskType.Periodic = BackgroundTaskType.Periodic(
            uniqueName = "com.velrifen.core.worker.DailyWorker",
            periodicity = (24 * 60 * 60 * 1000).toLong(),
            requiresExternalPower = true,
            requiresNetworkConnectivity = NetworkType.NOT_REQUIRED,
            initialDelay = 0L,
            tags = arrayOf("DailyTask"),
            requiresBatteryNotLow = true,
            backoffCriteria = BackoffCriteria.Exponential(value = (60 * 60 * 1000).toLong()),
            synchronous = true
    )
}
