/*
 * A dashboard view event that asks for navigation to the insights destination, opened on a tab the
 * caller must choose.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import android.os.Bundle
import androidx.annotation.IdRes
import com.cymenex.zego.R
import com.cymenex.zego.feature.insights.ScoreInsightsFragmentArgs
import com.cymenex.zego.feature.insights.ScoreInsightsTab

data class ShowScoreInsights(
    @IdRes val destinationId: Int = R.id.navigation_insights,
    val initialTab: ScoreInsightsTab,
) : DashboardViewEvent() {
    /**
     * Wraps initialTab in ScoreInsightsFragmentArgs and turns it into the Bundle handed to that
     * destination.
     */
    fun getBundle(): Bundle = ScoreInsightsFragmentArgs(initialTab).toBundle()
}
