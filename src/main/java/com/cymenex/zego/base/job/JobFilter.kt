package com.cymenex.zego.base.job

/**
 * Specifies what type of job should be run depending on their state
 */
sealed class JobFilter {
    /**
     * Returns true when the job should be launched in this pass.
     */
    abstract fun handle(job: Job): Boolean
}
