/*
 * Lists the kinds of account failure with the integer codes that AccountErrorMapper matches
 * incoming causes against.
 */
package com.velrifen.core.account.domain

/* ktlint-disable enum-entry-name-case */
enum class AccountErrorCode(val errorCode: Int) {
    ERROR_WRONG_LOGIN_CREDENTIALS(4),
    ERROR_ACCOUNT_SCHEDULED_FOR_REMOVAL(30),
    ERROR_USER_ALREADY_EXISTS(3),
    ERROR_INVALID_DATA(31),
    ERROR_NO_INTERNET(1),
    ERROR_OTHER(19)
}
