/*
 * Startup job that runs remote-flag client identification in the caller's coroutine scope. Unlike
 * most jobs here, it can report failure by returning false.
 */
package com.cymenex.zego.feature.startup.job

import com.cymenex.zego.base.job.Job
import com.cymenex.zego.feature.startup.domain.RemoteFlagClientRunIdentifyUseCase
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class IdentifyUserWithVanAndBranchJob @Inject constructor(
    private val remoteFlagClientRunIdentifyUseCase: RemoteFlagClientRunIdentifyUseCase,
    private val logger: Taqueria,
) : Job() {

    private val tag: String = javaClass.simpleName

    override suspend fun run(scope: CoroutineScope): Boolean {
        return try {
            logger.trace(tag, "Job/D start running identify with van and branch")
            remoteFlagClientRunIdentifyUseCase.runClientIdentification(scope)
            logger.trace(tag, "Job/D finish running identify with van and branch")
            true
        } catch (ex: Exception) {
            logger.error(tag, "Job/D error running identify with van and branch Job", ex)
            false
        }
    }
}
