package com.cymenex.zego

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the home graph; the fragments' own *Directions classes forward to these.
 */
public class HomeNavigationDirections private constructor() {
  public companion object {
    public fun navigateToWebviewDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_webview_details)

    public fun navigateToDashboardGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_dashboard_graph)
  }
}
