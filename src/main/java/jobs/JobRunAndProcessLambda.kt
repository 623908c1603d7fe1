/*
 * Runs one job in the given scope. Once the job reports finished, its dependencies are handed to
 * the processor under the parent scope.
 */
package jobs

import com.cymenex.zego.base.job.Job
import com.cymenex.zego.base.job.JobProcessor
import com.cymenex.zego.base.job.RunAllJobs
import kotlinx.coroutines.CoroutineScope

suspend fun runAndProcess(job: Job, jobProcessor: JobProcessor, parentCoroutineScope: CoroutineScope, coroutineScope: CoroutineScope) {
        job.onRun(coroutineScope)
        if (job.isFinished) jobProcessor.process(job.dependencies(), RunAllJobs, parentCoroutineScope)
    }
