package com.cymenex.zego.feature.home.presentation.viewmodel

import com.cymenex.zego.navigation.MainScreen

/**
 * The home shell: the bottom-bar items the user's product has, the selected one, whether the bar
 * shows, and whether start-up work is still running.
 */
data class HomeViewState(
    val bottomBarItems: List<MainScreen>,
    val selectedMainScreen: MainScreen,
    val isBottomBarVisible: Boolean,
    val isLoading: Boolean,
)
