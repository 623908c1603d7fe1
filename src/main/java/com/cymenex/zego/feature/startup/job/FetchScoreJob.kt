/*
 * Startup job that asks MibeLorRepository to fetch and cache its data, with trace logs around the
 * call.
 */
package com.cymenex.zego.feature.startup.job

import com.cymenex.zego.base.job.Job
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class FetchScoreJob @Inject constructor(
    private val mibeLorRepository: MibeLorRepository,
    private val logger: Taqueria,
) : Job() {
    private val tag = javaClass.simpleName

    override suspend fun run(scope: CoroutineScope): Boolean {
        logger.trace(tag, "Job/D start 'Fetch Score' Job")
        // The job returns true after this call whatever it yields; only an exception thrown here
        // would stop it.
        mibeLorRepository.fetchAndCacheMibeLor()
        logger.trace(tag, "Job/D end 'Fetch Score' Job")
        return true
    }
}
