/*
 * Models the startup progress signals that StartupStateHandler turns into changes to its pending
 * checks; signals it has no branch for, such as NotStarted and SplashVideo.Loading, change
 * nothing.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import com.cymenex.zego.feature.signin.SignInErrorModel

sealed interface StartupState {
    sealed interface SignIn : StartupState {
        open class Failed(val error: SignInErrorModel? = null) : SignIn
        /**
         * As a Failed subtype, it also clears every pending check and yields a sign-in event
         * carrying its error.
         */
        class RetrieveMonolithTokenError(errorModel: SignInErrorModel) : Failed(errorModel)
        data object NotStarted : SignIn
        data object Successful : SignIn
        data object UserAlreadySignedIn : SignIn
    }

    data object DataLoaded : StartupState
    data object VerifyingPolicy : StartupState

    sealed interface SplashVideo : StartupState {
        data object Loading : SplashVideo
        data object MinDurationReached : SplashVideo
    }

    data object LoginProcessStarted : StartupState
    data object LoginProcessFinished : StartupState
    data object PolicyCheckCompleted : StartupState
}
