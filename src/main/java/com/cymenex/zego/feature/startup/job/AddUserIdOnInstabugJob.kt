/*
 * Startup job that tags Instabug reports with the current user's id.
 */
package com.cymenex.zego.feature.startup.job

import com.instabug.library.Instabug
import com.cymenex.zego.base.job.Job
import com.cymenex.zego.feature.startup.domain.FetchUserInfoUseCase
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class AddUserIdOnInstabugJob @Inject constructor(
    private val fetchUserInfoUseCase: FetchUserInfoUseCase,
    private val logger: Taqueria,
) : Job() {

    private val tag = javaClass.simpleName

    override suspend fun run(scope: CoroutineScope): Boolean {
        logger.trace(tag, "Job/D start adding UserId on Instabug Job")
        // When the use case returns null, no attribute is set, yet run still returns true, so a
        // missing user never fails the job.
        fetchUserInfoUseCase()?.let {
            Instabug.setUserAttribute("User ID", it.id)
        }
        logger.trace(tag, "Job/D end adding UserId on Instabug Job")
        return true
    }
}
