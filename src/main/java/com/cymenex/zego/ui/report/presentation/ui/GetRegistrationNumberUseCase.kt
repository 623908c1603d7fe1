/*
 * Exposes the user's registration number as a cold Flow built on RegistrationNumberRepository.
 * Each collection makes one repository call and emits one value. On success that value is the
 * string, which may itself be null. On failure it is null, emitted after the failure is logged
 * with the user id from UserProvider.
 */
package com.cymenex.zego.ui.report.presentation.ui

import kotlinx.coroutines.flow.flow
import logging.Logger
import result.ComposeContentLambda
import user.UserProvider

internal class GetRegistrationNumberUseCase(
    private val repository: RegistrationNumberRepository,
    private val userProvider: UserProvider,
    private val logger: Logger,
) {

    fun getRegistrationNumber() = flow {
        when (val result = repository.getRegistrationNumber()) {
            is ComposeContentLambda.Error -> {
                logger.error(
                    tag = "GetRegistrationNumberUseCase",
                    message = "Exception when trying to retrieve the registration number " +
                            "user : ${userProvider.getUserId()} ",
                    exception = null
                )
                // Emitting null means collectors see a failure the same way as a user with no
                // vehicle number, since Success can also carry null.
                emit(null)
            }
            is ComposeContentLambda.Success -> emit(result.value)
        }
    }

}
