/*
 * Runs, in parallel, only the jobs the filter accepts. Each job is launched as a child of the
 * receiver scope, on the main or IO context. The function returns only after all of those
 * coroutines complete.
 */
package jobs

import com.cymenex.zego.base.job.Job
import com.cymenex.zego.base.job.JobFilter
import com.cymenex.zego.base.job.JobProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.runFilteredJobs(
        allJobs: List<Job>,
        jobFilter: JobFilter,
        jobProcessor: JobProcessor,
        parentCoroutineScope: CoroutineScope
    ) {
        val filteredJobs = allJobs.filter(jobFilter::handle)
        filteredJobs.map { job ->
            val coroutineContext =
                if (job.runsOnMainThreadOnly) jobProcessor.mainCoroutineContext else jobProcessor.ioCoroutineContext
            // The launched coroutine's own scope is passed along, so onRun works inside it.
            launch(coroutineContext) { runAndProcess(job, jobProcessor, parentCoroutineScope, this) }
        }.joinAll()
    }
