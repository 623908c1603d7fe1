/*
 * Accepts jobs never started or started but unfinished, so started-and-finished jobs are skipped.
 */
package com.cymenex.zego.base.job

object RunUnfinishedJobs : JobFilter() {
    override fun handle(job: Job): Boolean = !job.hasStarted || RunOnlyJobStarted.handle(job)
}
