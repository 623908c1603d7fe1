/*
 * Sealed set of startup outcomes: where to navigate next, or a prompt to retry the policy check.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import com.cymenex.zego.feature.signin.SignInErrorModel

sealed interface StartupViewEvent {
    data object GoToOnboarding : StartupViewEvent

    data object ShowPolicyCheckTryAgain : StartupViewEvent

    data object GoToHome : StartupViewEvent

    /**
     * The error defaults to null, so sign-in can open without one.
     */
    data class GoToSignIn(val error: SignInErrorModel? = null) : StartupViewEvent
}
