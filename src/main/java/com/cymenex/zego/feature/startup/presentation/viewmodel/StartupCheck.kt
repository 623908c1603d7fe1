/*
 * Defines the checks that gate startup navigation: mandatory checks carry no event and block
 * navigation while pending, while each optional check carries the event emitted once it is first
 * in line.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import com.cymenex.zego.feature.signin.SignInErrorModel

internal sealed class StartupCheck(val event: StartupViewEvent?, val isMandatory: Boolean) {
    object SplashVideoMinDurationPlayed : StartupCheck(null, true)
    object DataLoaded : StartupCheck(null, true)
    object WaitForLogin : StartupCheck(null, true)
    object PolicyCheck : StartupCheck(null, true)
    data class SignIn(val error: SignInErrorModel? = null) : StartupCheck(StartupViewEvent.GoToSignIn(error), false)
    object Onboarding : StartupCheck(StartupViewEvent.GoToOnboarding, false)
    object Pass : StartupCheck(StartupViewEvent.GoToHome, false)
}
