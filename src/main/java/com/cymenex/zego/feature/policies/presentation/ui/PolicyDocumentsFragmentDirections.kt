/*
 * Gives this screen two navigation actions, each built by the shared home navigation directions:
 * one to the dashboard graph and one to the webview details destination.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

class PolicyDocumentsFragmentDirections {

    companion object {
        fun navigateToDashboardGraph(): NavDirections =
            HomeNavigationDirections.navigateToDashboardGraph()

        fun navigateToWebviewDetails(): NavDirections =
            HomeNavigationDirections.navigateToWebviewDetails()
    }
}
