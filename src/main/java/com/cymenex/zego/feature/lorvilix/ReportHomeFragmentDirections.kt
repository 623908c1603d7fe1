package com.cymenex.zego.feature.lorvilix

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

// Navigation directions from the report home screen, delegating to the home navigation graph.
class ReportHomeFragmentDirections {
    /**
     * Both destinations come from HomeNavigationDirections, and neither takes arguments.
     */
    companion object {
        fun navigateToDashboardGraph(): NavDirections = HomeNavigationDirections.navigateToDashboardGraph()

        fun navigateToWebviewDetails(): NavDirections = HomeNavigationDirections.navigateToWebviewDetails()
    }
}
