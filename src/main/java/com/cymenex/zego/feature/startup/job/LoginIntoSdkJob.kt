/*
 * Startup job that logs into an SDK through LoginIntoSdkUseCase, passing the caller's coroutine
 * scope.
 */
package com.cymenex.zego.feature.startup.job

import com.cymenex.zego.base.job.Job
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.LoginIntoSdkUseCase
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class LoginIntoSdkJob @Inject constructor(
    private val loginIntoSdkUseCase: LoginIntoSdkUseCase,
    private val logger: Taqueria,
) : Job() {
    private val tag = javaClass.simpleName

    override suspend fun run(scope: CoroutineScope): Boolean {
        logger.trace(tag, "Job/D start 'Login Into Sdk' Job")
        // The job's result is whatever login returns; the end log is written for both true and
        // false, but not if login throws.
        return loginIntoSdkUseCase
            .login(
                scope
            )
            .also { logger.trace(tag, "Job/D end 'Login Into Sdk' Job") }
    }
}
