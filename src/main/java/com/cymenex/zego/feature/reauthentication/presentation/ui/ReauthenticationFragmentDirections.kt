/*
 * Offers the reauthentication fragment's two navigation actions by delegating to
 * HomeNavigationDirections. The private constructor leaves the companion functions as the only way
 * in.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

public class ReauthenticationFragmentDirections private constructor() {
  public companion object {
    public fun navigateToDashboardGraph(): NavDirections =
        HomeNavigationDirections.navigateToDashboardGraph()

    public fun navigateToWebviewDetails(): NavDirections =
        HomeNavigationDirections.navigateToWebviewDetails()
  }
}
