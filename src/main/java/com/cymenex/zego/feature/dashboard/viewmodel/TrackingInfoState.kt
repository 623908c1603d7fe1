/*
 * Dashboard tracking-info state, holding either up to three optional score pairs or nothing at
 * all.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

sealed class TrackingInfoState {
    /**
     * Each pair joins a numeric score with its DrivingInsightScore, and an unset score stays null.
     */
    data class ABC(
        val accelerationScore: Pair<Double, DrivingInsightScore>? = null,
        val corneringScore: Pair<Double, DrivingInsightScore>? = null,
        val brakingScore: Pair<Double, DrivingInsightScore>? = null,
    ) : TrackingInfoState()

    object Empty : TrackingInfoState()
}
