/*
 * Keeps an ordered list of pending startup checks and decides where startup navigates. Each state
 * passed to handleState removes or inserts checks, and once no mandatory check remains, the first
 * check's event is returned, so list order sets priority.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import com.cymenex.zego.infrastructure.session.UserProvider
import javax.inject.Inject

class StartupStateHandler @Inject constructor(userProvider: UserProvider) {

    /**
     * After the mandatory checks clear, pending sign-in gives GoToSignIn; with sign-in removed,
     * Onboarding comes next, then Pass.
     */
    private val checks = mutableListOf<StartupCheck>(
        StartupCheck.SignIn(),
        StartupCheck.Onboarding,
        StartupCheck.SplashVideoMinDurationPlayed,
        StartupCheck.DataLoaded,
        StartupCheck.Pass
    ).apply {
        if (userProvider.onboardingCompleted) {
            remove(StartupCheck.Onboarding)
        }
    }

    fun handleState(state: StartupState): StartupViewEvent? {
        when (state) {
            is StartupState.SignIn.UserAlreadySignedIn, is StartupState.SignIn.Successful -> {
                checks.removeSignInCheck()
            }
            is StartupState.SignIn.Failed -> {
                // Clearing drops every pending check, so this sign-in event is returned at once,
                // whatever the splash or data progress.
                checks.clear()
                return StartupCheck.SignIn(state.error).event
            }
            is StartupState.DataLoaded -> checks.remove(StartupCheck.DataLoaded)
            is StartupState.SplashVideo.MinDurationReached -> checks.remove(StartupCheck.SplashVideoMinDurationPlayed)
            is StartupState.LoginProcessStarted -> {
                // Inserted at the front so both block navigation until LoginProcessFinished and
                // PolicyCheckCompleted arrive.
                checks.add(0, StartupCheck.WaitForLogin)
                checks.add(1, StartupCheck.PolicyCheck)
            }
            is StartupState.VerifyingPolicy -> {
                if (!checks.contains(StartupCheck.PolicyCheck)) {
                    checks.add(0, StartupCheck.PolicyCheck)
                }
            }
            is StartupState.LoginProcessFinished -> checks.remove(StartupCheck.WaitForLogin)
            is StartupState.PolicyCheckCompleted -> checks.remove(StartupCheck.PolicyCheck)
            else -> {
                // do nothing
            }
        }

        // An event is only emitted once no mandatory check is pending
        return if (!checks.any { it.isMandatory }) {
            checks.firstOrNull()?.event
        } else {
            null
        }
    }

    fun handleHasTokens() {
        checks.removeSignInCheck()
    }

    private fun MutableList<StartupCheck>.removeSignInCheck() {
        // Matches by type because SignIn is a data class holding an error, so remove(SignIn())
        // would only match an equal error.
        firstOrNull { check -> check is StartupCheck.SignIn }?.let { remove(it) }
    }
}
