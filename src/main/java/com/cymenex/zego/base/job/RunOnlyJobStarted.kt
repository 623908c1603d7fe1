/*
 * Accepts jobs that have started but whose run did not return true.
 */
package com.cymenex.zego.base.job

object RunOnlyJobStarted : JobFilter() {
    override fun handle(job: Job): Boolean = job.hasStarted && !job.isFinished
}
