/*
 * Gives this screen the dashboard and webview-details directions by forwarding to the shared home
 * navigation directions.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

class PersonalDetailsFragmentDirections {
  companion object {
    fun navigateToDashboardGraph(): NavDirections =
        HomeNavigationDirections.navigateToDashboardGraph()

    fun navigateToWebviewDetails(): NavDirections = HomeNavigationDirections.navigateToWebviewDetails()
  }
}
