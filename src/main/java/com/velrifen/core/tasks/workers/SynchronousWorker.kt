/*
 * Worker that calls the delegate's onExecution on the worker thread with the request's tags and
 * its input data as a map, then converts the returned value to a WorkManager Result.
 */
package com.velrifen.core.tasks.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.tasks.TasksManagerDelegate
import com.velrifen.core.utils.di.ZegoInjector

class SynchronousWorker
constructor(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams), TasksManagerDelegateDependant {
    init {
        ZegoInjector.inject(this)
    }

    override lateinit var delegate: TasksManagerDelegate
    override lateinit var logTree: AbstractLogEventTree

    private fun describeTags(): String {
        return "Tags = ${tags.joinToString()}"
    }

    override fun doWork(): Result {
        logTree.i("SynchronousWorker", "doWork() has been called. ${describeTags()}", logToFile = true)

        return try {

            // This map is empty when the request was enqueued without input data.
            val params = inputData.keyValueMap
            logTree.i("SynchronousWorker", "doWork() has been called. Params = $params", logToFile = true)

            delegate
                .onExecution(tags.toTypedArray(), params)
                .workManagerValue

        } catch (e: Exception) {
            logTree.e(e, "Exception in doWork(). ${describeTags()}. Params = ${inputData.keyValueMap}", logToFile = true)
            Result.failure()
        }
    }

}
