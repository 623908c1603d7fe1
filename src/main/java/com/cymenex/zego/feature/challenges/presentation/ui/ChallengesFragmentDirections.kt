/*
 * Forwards two navigation actions from HomeNavigationDirections through companion functions. Each
 * takes no arguments and returns the NavDirections produced by the home graph.
 */
package com.cymenex.zego.feature.challenges.presentation.ui

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

internal class ChallengesFragmentDirections {
    companion object {
        fun navigateToWebviewDetails(): NavDirections {
            return HomeNavigationDirections.navigateToWebviewDetails()
        }

        fun navigateToDashboardGraph(): NavDirections {
            return HomeNavigationDirections.navigateToDashboardGraph()
        }
    }
}
