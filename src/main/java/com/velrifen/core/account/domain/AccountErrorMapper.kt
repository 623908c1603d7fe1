/*
 * Turns integer failure codes into ErrorEntity values for the login and sign-up flows, using the
 * codes declared in AccountErrorCode. isKnownCode checks whether a code belongs to that set. The
 * two mapping methods pick an entity for each code and fall back to OtherError wrapping an
 * IllegalStateException.
 */
package com.velrifen.core.account.domain

import com.velrifen.core.network.data.AccountAlreadyExists
import com.velrifen.core.network.data.AccountScheduledForRemoval
import com.velrifen.core.network.data.ErrorEntity
import com.velrifen.core.network.data.InvalidData
import com.velrifen.core.network.data.NoInternet
import com.velrifen.core.network.data.OtherError
import com.velrifen.core.network.data.WrongLoginCredentials
import javax.inject.Inject

class AccountErrorMapper
@Inject
constructor() {

    fun isKnownCode(code: Int?): Boolean {
        if (code == null) {
            return false
        }

        // True for any of the six enum codes, so 19 (ERROR_OTHER) counts as known even though both
        // mappers send it to their OtherError branch.
        return AccountErrorCode.values().any { it.errorCode == code }
    }

    fun toLoginError(cause: Int): ErrorEntity {
        return when {
            cause == AccountErrorCode.ERROR_WRONG_LOGIN_CREDENTIALS.errorCode -> WrongLoginCredentials
            cause == AccountErrorCode.ERROR_ACCOUNT_SCHEDULED_FOR_REMOVAL.errorCode -> AccountScheduledForRemoval
            cause == AccountErrorCode.ERROR_INVALID_DATA.errorCode -> InvalidData
            cause == AccountErrorCode.ERROR_NO_INTERNET.errorCode -> NoInternet
            else -> {
                val exception = IllegalStateException("Something went wrong while retrieving the user")
                OtherError(exception)
            }
        }
    }

    fun toSignUpError(cause: Int): ErrorEntity {
        return when {
            // Sign-up maps code 3 to AccountAlreadyExists, while a 4 here falls through to
            // OtherError, unlike in toLoginError.
            cause == AccountErrorCode.ERROR_USER_ALREADY_EXISTS.errorCode -> AccountAlreadyExists
            cause == AccountErrorCode.ERROR_INVALID_DATA.errorCode -> InvalidData
            cause == AccountErrorCode.ERROR_NO_INTERNET.errorCode -> NoInternet
            else -> {
                val exception = IllegalStateException("Something went wrong while retrieving the user")
                OtherError(exception)
            }
        }
    }

    companion object
}
