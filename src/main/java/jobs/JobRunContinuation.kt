/*
 * Runs a job with a null scope and returns whatever onRun returns.
 */
package jobs

import com.cymenex.zego.base.job.Job

public suspend fun runJob(job: Job): Any? {
    return job.onRun(null)
}
