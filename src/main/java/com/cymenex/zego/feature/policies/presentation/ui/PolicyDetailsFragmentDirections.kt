/*
 * Gives navigation directions for the policy details screen that delegate to
 * HomeNavigationDirections, so the dashboard and webview actions match the home graph's.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

class PolicyDetailsFragmentDirections private constructor() {
  public companion object {
    public fun navigateToDashboardGraph(): NavDirections =
        HomeNavigationDirections.navigateToDashboardGraph()

    public fun navigateToWebviewDetails(): NavDirections =
        HomeNavigationDirections.navigateToWebviewDetails()
  }
}
