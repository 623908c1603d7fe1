/*
 * Two singleton states telling whether the gauge shows the old or the new score.
 */
package com.zego.design.compose.gauge

sealed class ScoreState{
    object NewScore: ScoreState()
    object OldScore: ScoreState()
}
