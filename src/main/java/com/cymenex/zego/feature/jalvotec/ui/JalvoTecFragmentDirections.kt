/*
 * Exposes this screen's navigation actions by passing each one through to the matching action in
 * HomeNavigationDirections.
 */
package com.cymenex.zego.feature.jalvotec.ui

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

/**
 * The private constructor means only the companion functions are used.
 */
public class JalvoTecFragmentDirections private constructor() {
  public companion object {
    public fun navigateToDashboardGraph(): NavDirections =
        HomeNavigationDirections.navigateToDashboardGraph()

    public fun navigateToWebviewDetails(): NavDirections =
        HomeNavigationDirections.navigateToWebviewDetails()
  }
}
