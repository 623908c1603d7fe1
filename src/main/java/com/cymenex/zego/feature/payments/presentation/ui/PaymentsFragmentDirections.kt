/*
 * Gives the payments screen its navigation targets by delegating each to HomeNavigationDirections;
 * the private constructor leaves only the companion functions usable.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import androidx.navigation.NavDirections
import com.cymenex.zego.HomeNavigationDirections

class PaymentsFragmentDirections private constructor() {
    companion object {

        fun navigateToDashboardGraph(): NavDirections {
            return HomeNavigationDirections.navigateToDashboardGraph()
        }

        fun navigateToWebviewDetails(): NavDirections {
            return HomeNavigationDirections.navigateToWebviewDetails()
        }
    }
}
