/*
 * Contract for running the jobs a filter selects within a coroutine scope.
 */
package com.cymenex.zego.base.job

import kotlinx.coroutines.CoroutineScope

interface JobManager {
    suspend fun run(jobs: List<Job>, runJobFilter: JobFilter, scope: CoroutineScope)
}
