/*
 * Startup job that initialises the remote feature-flag manager and fetches flags only if that
 * succeeded.
 */
package com.cymenex.zego.feature.startup.job

import com.cymenex.zego.base.job.Job
import com.cymenex.zego.domain.featureflag.domain.manager.RemoteFeatureFlagManager
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class InitialisedRemoteFlagClientJob @Inject constructor(
    private val remoteFeatureFlagManager: RemoteFeatureFlagManager,
    private val logger: Taqueria,
) : Job() {

    private val tag: String = javaClass.simpleName

    override suspend fun run(scope: CoroutineScope): Boolean {
        logger.trace(tag, "Job/D start running LD & Amplitude identify")

        // The job's result is initialise's result alone: true triggers fetchFlags, false skips it,
        // and fetchFlags never changes the returned value, which the second also logs.
        return remoteFeatureFlagManager.initialise().also {
            if (it) remoteFeatureFlagManager.fetchFlags()
        }.also {
            logger.trace(tag, "Job/D finish running LD & Amplitude identify $it")
        }
    }
}
