/*
 * JobManager that hands every call straight to the injected JobProcessor and adds no logic.
 */
package com.cymenex.zego.base.job

import kotlinx.coroutines.CoroutineScope

class JobManagerImpl(
    private val jobProcessor: JobProcessor,
) : JobManager {
    override suspend fun run(jobs: List<Job>, runJobFilter: JobFilter, scope: CoroutineScope) {
        jobProcessor.process(jobs, runJobFilter, scope)
    }
}
