/*
 * Startup job that invokes FetchUserStatusUseCase once, with trace logs around the call.
 */
package com.cymenex.zego.feature.startup.job

import com.cymenex.zego.base.job.Job
import com.cymenex.zego.feature.startup.domain.FetchUserStatusUseCase
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class FetchUserStatusJob @Inject constructor(
    private val fetchUserStatusUseCase: FetchUserStatusUseCase,
    private val logger: Taqueria,
) : Job() {
    private val tag = javaClass.simpleName

    override suspend fun run(scope: CoroutineScope): Boolean {
        logger.trace(tag, "Job/D start 'Get User State' Job")
        // Any result of the use case is ignored and true is returned; an exception from it leaves
        // run without the end log.
        fetchUserStatusUseCase()
        logger.trace(tag, "Job/D end 'Get User State' Job")
        return true
    }
}
