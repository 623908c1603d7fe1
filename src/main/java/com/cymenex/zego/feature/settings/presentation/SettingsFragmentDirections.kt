/*
 * Forwards both navigation targets, the dashboard graph and webview details, to
 * HomeNavigationDirections and returns its NavDirections unchanged.
 */
package com.cymenex.zego.feature.settings.presentation

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

class SettingsFragmentDirections {
    companion object {
        fun navigateToDashboardGraph(): NavDirections {
            return HomeNavigationDirections.navigateToDashboardGraph();
        }

        fun navigateToWebviewDetails(): NavDirections {
            return HomeNavigationDirections.navigateToWebviewDetails();
        }
    }
}
