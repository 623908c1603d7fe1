/*
 * Gives this fragment named navigation actions, each delegating to the matching global action in
 * HomeNavigationDirections. The class cannot be instantiated.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

class PolicyRenewalFragmentDirections private constructor() {
    companion object {
        fun navigateToWebviewDetails(): NavDirections = HomeNavigationDirections.navigateToWebviewDetails()
        fun navigateToDashboardGraph(): NavDirections = HomeNavigationDirections.navigateToDashboardGraph()
    }
}
