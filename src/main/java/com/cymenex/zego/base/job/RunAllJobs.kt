/*
 * Filter that accepts every job regardless of its state.
 */
package com.cymenex.zego.base.job

object RunAllJobs : JobFilter() {
    override fun handle(job: Job): Boolean = true
}
