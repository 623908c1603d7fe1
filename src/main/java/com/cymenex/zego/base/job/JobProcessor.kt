/*
 * Runs the jobs a filter accepts concurrently, each in its own coroutine on the main or IO
 * context.
 */
package com.cymenex.zego.base.job

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.di.MainCoroutineContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobProcessor @Inject constructor(
    @IoCoroutineContext val ioCoroutineContext: CoroutineContext,
    @MainCoroutineContext val mainCoroutineContext: CoroutineContext,
) {
    /**
     * The filter defaults to RunAllJobs, which launches every job in the list.
     */
    suspend fun process(
        jobs: List<Job>,
        runJobFilter: JobFilter = RunAllJobs,
        scope: CoroutineScope,
    ) {
        // Launches become children of this block, so process suspends until every launched job
        // completes, and a failing job cancels its siblings.
        withContext(scope.coroutineContext) {
            // Jobs that must stay on the main thread get the main context, the rest run on IO
            jobs.filter { runJobFilter.handle(it) }.forEach { job ->
                val context = if (job.runsOnMainThreadOnly) mainCoroutineContext else ioCoroutineContext
                launch(context) { job.onRun(scope) }
            }
        }
    }
}
