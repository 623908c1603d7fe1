/*
 * Gives this screen two navigation targets by forwarding to HomeNavigationDirections, so callers
 * use this class rather than the home graph's directions directly.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

class ViewDocumentsFragmentDirections {
    companion object {
        fun navigateToDashboardGraph(): NavDirections =
            HomeNavigationDirections.navigateToDashboardGraph()

        fun navigateToWebviewDetails(): NavDirections =
            HomeNavigationDirections.navigateToWebviewDetails()
    }
}
