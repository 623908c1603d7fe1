/*
 * Inputs the startup screen sends on: video playback or setup failure, a policy check retry, and a
 * new intent.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import android.content.Intent

sealed interface StartupViewAction {
    data object VideoPlaying : StartupViewAction
    data object VideoSetupError : StartupViewAction
    data object TryAgainPolicyCheck : StartupViewAction
    data class OnNewIntent(val intent: Intent) : StartupViewAction
}
