/*
 * Waits 1500 ms, then emits MinDurationReached to mark the minimum splash time.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import kotlinx.coroutines.delay

internal suspend fun StartupViewModel.splashDelayCoroutine() {
    delay(1500)
    emitState(StartupState.SplashVideo.MinDurationReached)
}
