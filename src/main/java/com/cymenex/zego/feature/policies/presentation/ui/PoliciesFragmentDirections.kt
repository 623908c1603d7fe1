/*
 * Exposes two navigation actions by delegating each to HomeNavigationDirections, making those
 * shared directions reachable through this fragment's directions class.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

class PoliciesFragmentDirections {

    companion object {
        fun navigateToWebviewDetails(): NavDirections = HomeNavigationDirections.navigateToWebviewDetails()
        fun navigateToDashboardGraph(): NavDirections = HomeNavigationDirections.navigateToDashboardGraph()
    }
}
