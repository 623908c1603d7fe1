/*
 * Inputs the home screen sends: singletons for data-less signals, data classes carrying a
 * destination or tapped screen. The interface is not sealed, so a when over it needs an else
 * branch.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

import androidx.navigation.NavDestination
import com.cymenex.zego.navigation.MainScreen

interface HomeViewAction {
    object UserRefreshRequest : HomeViewAction
    object AccountClick : HomeViewAction
    object HelpClick : HomeViewAction
    object DashboardConfirmEmailBannerClick : HomeViewAction
    object WindowFocusChange : HomeViewAction
    object OnNavigationSetupFinished : HomeViewAction
    object OnNewIntent : HomeViewAction
    object PermissionsResult : HomeViewAction
    /**
     * Carries the destination that handleDestinationChange uses for tab selection and bar
     * visibility.
     */
    data class DestinationChange(val destination: NavDestination) : HomeViewAction
    data class BottomNavBarItemClick(val screen: MainScreen) : HomeViewAction
}
