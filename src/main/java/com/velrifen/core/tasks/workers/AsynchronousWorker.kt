/*
 * Worker that hands a run to the injected delegate's future, passing only the request's tags. It
 * blocks the worker thread until the future completes or ten minutes pass, then maps the
 * TaskResult to a WorkManager Result.
 */
package com.velrifen.core.tasks.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.tasks.TasksManagerDelegate
import com.velrifen.core.utils.di.ZegoInjector

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class AsynchronousWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams), TasksManagerDelegateDependant {
    init {
        // Must fill both lateinit properties during construction, because doWork uses logTree
        // before its try block.
        ZegoInjector.inject(this)
    }

    override lateinit var delegate: TasksManagerDelegate
    override lateinit var logTree: AbstractLogEventTree

    private fun describeTags(): String {
        return tags.joinToString()
    }

    override fun doWork(): Result {
        logTree.i("AsynchronousWorker", "doWork() was called. Tags = ${describeTags()}", logToFile = true)
        return try {
            val result = delegate
                .onFutureExecution(tags = tags.toTypedArray())
                .get(10, TimeUnit.MINUTES) as TaskResult
            result.workManagerValue
        } catch (c: CancellationException) {
            logTree.d(c, "Task with tags= ${describeTags()} was cancelled", logToFile = true)
            Result.failure()
        } catch (ex: Exception) {
            logTree.e(ex, "Error in task with tags= ${describeTags()}", logToFile = true)
            Result.failure()
        }
    }

}
