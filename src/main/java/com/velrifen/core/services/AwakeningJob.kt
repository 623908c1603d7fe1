/*
 * Handles scheduled jobs. onStartJob injects dependencies, starts the work in a coroutine on the
 * IO dispatcher, and returns true so the job stays active until handleJob calls jobFinished. Only
 * job id 6 does real work: if any URI that fired the job contains "location", it calls
 * LocationStateListener.checkLocation. Every other job id finishes without doing anything.
 */
package com.velrifen.core.services

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.permissions.domain.InternalPermissionsManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import synerex.SyneRexHolder
import app.support2.LocationStateListener

class AwakeningJob : JobService() {

    @Inject
    lateinit var permissionsManager: InternalPermissionsManager

    @WorkerThread
    private fun handleJob(parameters: JobParameters) {
        // Any other job id skips straight to jobFinished.
        if (parameters.jobId == LOCATION_JOB_ID) {
            val locationNotififcationTriggered: Boolean = hasLocationTrigger(parameters)
            if (locationNotififcationTriggered) {
                LocationStateListener.checkLocation(this, permissionsManager)
            }
        }
        // Passing false means this run is not retried.
        jobFinished(parameters, false) // true if needs to be rescheduled
    }

    private fun logEvent(event: String) = sendOneLog(this, 300, event)

    private fun startAsyncJob(parameters: JobParameters) {
        Timberish.i(TAG, "onStartJob before async, jobId: " + parameters.jobId, true)
        // The coroutine runs in GlobalScope, so onStopJob does not cancel it.
        GlobalScope.launch {
            withContext(Dispatchers.IO) { handleJob(parameters) }
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun hasLocationTrigger(parameters: JobParameters): Boolean {
        // This is null when no content URI change triggered the job, and that case counts as no
        // location trigger.
        val triggeredUris = parameters.triggeredContentUris
        if (triggeredUris == null) {
            Timberish.i(TAG, "null getTriggeredContentUris", true)
            return false
        }

        for (uri in triggeredUris) {
            // This is a plain substring test on the whole URI text, and the first match ends the
            // loop.
            if (uri.toString().contains("location")) return true
            else
                Timberish.i(
                    TAG,
                    "irrelevant URI: $uri",
                    true
                )
        }
        return false
    }

    @MainThread
    override fun onStartJob(onStartJobParams: JobParameters): Boolean {
        // Must run before startAsyncJob, because handleJob reads the lateinit permissionsManager.
        SyneRexHolder.component.inject(this)

        // Only failures while launching the coroutine are caught here. Exceptions thrown inside
        // handleJob are not.
        try {
            startAsyncJob(onStartJobParams)
        } catch (e: Exception) {
            Timberish.e(e, true)
            logEvent("exception in onStartJob")
        }
        // return true if there is still work going on
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Timberish.i(TAG, "onStopJob", false)
        // Returning false tells the scheduler not to reschedule the job after the system stops it.
        return false // no need to restart job
    }

    companion object {
        private const val TAG = "AwakeningJob"
        private const val LOCATION_JOB_ID = 6
    }
}
