/*
 * Navigation directions for the help screen; both actions delegate to the matching
 * HomeNavigationDirections actions.
 */
package com.cymenex.zego.feature.help

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

public class HelpFragmentDirections private constructor() {
  public companion object {
    public fun navigateToDashboardGraph(): NavDirections =
        HomeNavigationDirections.navigateToDashboardGraph()

    public fun navigateToWebviewDetails(): NavDirections =
        HomeNavigationDirections.navigateToWebviewDetails()
  }
}
