/*
 * Turns BackgroundTaskType descriptions into WorkManager requests, enqueues them as unique work,
 * and offers cancellation by id, by tag or of everything. schedule sends each task to
 * enqueuePeriodic or enqueueOneOff; both build the same constraints, worker class, initial delay,
 * backoff, input data and tags. Periodic work is keyed by the task's uniqueName, and one-off work
 * by a hash of its tags and parameter keys. All durations are read as milliseconds, and the
 * returned request id is the value cancelAllWorkById takes.
 */
package com.velrifen.core.tasks

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.tasks.workers.AsynchronousWorker
import com.velrifen.core.tasks.workers.SynchronousWorker

import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class WorkManagerTasksManager @Inject constructor(
    context: Context,
    private val logTree: AbstractLogEventTree
) : TasksManager {
    private val workManager: WorkManager = WorkManagerImpl.getInstance(context)


    // SHA-1 of the task's tags and parameter keys, used as the unique work name
    fun BackgroundTaskType.OneOff.computeTaskHash(): String {
        // Parameter values are not part of the text. For example, tags ["a","b"] and keys x, y
        // give "[a, b],x, y", so two one-offs that differ only in values get the same name.
        val clearText = "${tags.asList()},${params.keys.joinToString()}"
        val bytes = MessageDigest.getInstance("SHA-1").digest(clearText.toByteArray())
        // Each of the 20 digest bytes becomes two uppercase hex digits, so the name is always 40
        // characters long.
        return bytes.joinToString("") { "%02X".format(it) }
    }


    private fun enqueuePeriodic(taskType: BackgroundTaskType.Periodic): UUID {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(taskType.requiresNetworkConnectivity.workManagerValue)
            .setRequiresCharging(taskType.requiresExternalPower)
            .setRequiresBatteryNotLow(taskType.requiresBatteryNotLow)
            .build()
        // Synchronous tasks reach the delegate with their tags and params. Asynchronous tasks pass
        // only their tags to the delegate, so params set here are not forwarded by that worker.
        val workerClass = if (taskType.synchronous) {
            SynchronousWorker::class.java
        } else {
            AsynchronousWorker::class.java
        }
        val request = PeriodicWorkRequest.Builder(workerClass, taskType.periodicity, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .setInitialDelay(taskType.initialDelay, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(
                taskType.backoffCriteria.workManagerValue,
                taskType.backoffCriteria.value,
                TimeUnit.MILLISECONDS
            )
            .apply { buildInputData(taskType.params)?.let { setInputData(it) } }
            .apply { taskType.tags.forEach { tag -> addTag(tag) } }
            .build()
        // Under UPDATE, a periodic task already enqueued under the same uniqueName is kept and
        // updated rather than duplicated.
        workManager.enqueueUniquePeriodicWork(taskType.uniqueName, ExistingPeriodicWorkPolicy.UPDATE, request)
        return request.id
    }

    @Suppress("FoldInitializerAndIfToElvis")
    private fun buildInputData(params: Map<String, Any>): Data? {
        // Empty params skip setInputData, and the request keeps WorkManager's default empty input.
        if (params.isEmpty()) {
            return null
        }
        return Data.Builder()
            .putAll(params)
            .build()
    }

    private fun enqueueOneOff(taskType: BackgroundTaskType.OneOff): UUID {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(taskType.requiresNetworkConnectivity.workManagerValue)
            .setRequiresCharging(taskType.requiresExternalPower)
            .setRequiresBatteryNotLow(taskType.requiresBatteryNotLow)
            .build()
        val workerClass = if (taskType.synchronous) {
            SynchronousWorker::class.java
        } else {
            AsynchronousWorker::class.java
        }
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(constraints)
            .setInitialDelay(taskType.initialDelay, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(
                taskType.backoffCriteria.workManagerValue,
                taskType.backoffCriteria.value,
                TimeUnit.MILLISECONDS
            )
            .apply { buildInputData(taskType.params)?.let { setInputData(it) } }
            .apply { taskType.tags.forEach { tag -> addTag(tag) } }
            .build()
        // Under REPLACE, a pending or running one-off with the same hash is cancelled and this
        // request takes its place.
        workManager.enqueueUniqueWork(taskType.computeTaskHash(), ExistingWorkPolicy.REPLACE, request)
        return request.id
    }


    // region ----- OVERRIDE METHODS -----

    override fun schedule(taskType: BackgroundTaskType): UUID {
        logTree.i("TasksManager", "schedule() called -> taskType = $taskType", true)
        return try {
            when (taskType) {
                is BackgroundTaskType.Periodic -> enqueuePeriodic(taskType)
                is BackgroundTaskType.OneOff -> enqueueOneOff(taskType)
            }
        } catch (ex: Exception) {
            // Any exception from building or enqueuing is logged and swallowed here.
            logTree.e(ex, logToFile = true)
            // Callers get UUID(0, 0) instead of a thrown error.
            UUID(0, 0)
        }
    }

    override fun cancelAllWorkById(id: UUID) {
        logTree.i("TasksManager", "cancelAllWorkById($id) called", logToFile = true)
        // Cancels only the single request with this id.
        workManager.cancelWorkById(id)
    }

    override fun cancelAllWorkByTag(syncTaskTag: String) {
        logTree.i("TasksManager", "cancelAllWorkByTag($syncTaskTag) called", logToFile = true)
        workManager.cancelAllWorkByTag(syncTaskTag)
    }

    override fun cancelPendingTaskRequests() {
        logTree.i("TasksManager", "cancelPendingTaskRequests() called", logToFile = true)
        // Cancels every piece of work in this WorkManager instance, not only work enqueued through
        // this class.
        workManager.cancelAllWork()
    }

    // endregion ----- OVERRIDE METHODS -----

}
