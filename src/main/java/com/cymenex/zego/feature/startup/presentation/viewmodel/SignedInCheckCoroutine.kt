/*
 * Passes the launch intent to the deeplink helper, then reads stored credentials to choose the
 * startup route.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import android.content.Intent
import com.cymenex.zego.auth.AuthProvider

internal suspend fun StartupViewModel.signedInCheckCoroutine(
    intent: Intent?,
) {
    // Handle deeplinks from the launch intent
    deeplinksNavigationHelper.handleOnNewIntent(intent)

    val credentials = tokensProvider.getCredentials()
    // Only COGNITO credentials count as already signed in; anything else goes to startLogin, which
    // is told whether credentials exist.
    val wasInUseBiometricAuth = credentials?.provider == AuthProvider.COGNITO

    when {
        wasInUseBiometricAuth -> this@signedInCheckCoroutine.emitState(StartupState.SignIn.UserAlreadySignedIn)
        else -> {
            startLogin(intent, credentials != null)
        }
    }
}
