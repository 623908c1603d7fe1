/*
 * Suspends for 200 milliseconds, then switches the given state to the new score.
 */
package com.zego.design.compose.gauge

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun DelayedNewScore(newGaugeNumber: MutableState<ScoreState>) {
    delay(200)
    newGaugeNumber.value = ScoreState.NewScore
}
