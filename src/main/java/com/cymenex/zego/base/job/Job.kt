/*
 * Base unit of work: onRun marks it started, then stores run's Boolean as its completion state,
 * which the job filters read.
 */
package com.cymenex.zego.base.job

import kotlinx.coroutines.CoroutineScope

abstract class Job {
    var runsOnMainThreadOnly: Boolean = false

    var hasStarted: Boolean = false
    var isFinished: Boolean = false

    fun dependencies(): List<Job> = emptyList()

    suspend fun onRun(scope: CoroutineScope) {
        hasStarted = true
        // A false result keeps the job eligible for RunOnlyJobStarted.
        isFinished = run(scope)
    }

    abstract suspend fun run(scope: CoroutineScope): Boolean
}
