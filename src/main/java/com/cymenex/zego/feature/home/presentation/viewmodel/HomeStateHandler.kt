/*
 * Builds and updates the home screen's HomeViewState as copies, holding nothing but injected
 * collaborators. handleInitialState runs first: it derives the bottom-bar tabs from stored feature
 * flags and the user provider, selects the first tab and marks loading.
 * handleInitializationCompleted later clears the loading flag. handleDestinationChange is applied
 * on each navigation change to pick the matching tab and show or hide the bar via
 * hiddenNavBarScreenList.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.EmptyDashboardFeaturesException
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.navigation.MainScreen
import com.cymenex.zego.network.api.model.DashboardFeatures
import javax.inject.Inject

class HomeStateHandler @Inject constructor(
    private val userProvider: UserProvider,
    private val userDataStore: UserDataStore,
    private val logger: Taqueria,
) {
    private val logTag = HomeStateHandler::class.java.simpleName

    fun handleInitializationCompleted(state: HomeViewState): HomeViewState {
        return state.copy(
            isLoading = false
        )
    }

    fun handleDestinationChange(
        state: HomeViewState,
        destination: NavDestination,
    ): HomeViewState {
        // The loop never breaks, so when several tabs match, the last one wins; when none match,
        // the previous selection stays. hierarchy includes parent graphs, so a screen nested
        // inside a tab's graph still selects that tab.
        var selectedMainScreen = state.selectedMainScreen
        state.bottomBarItems.forEach {
            if (destination.hierarchy.any { destination -> destination.id == it.destinationId })
                selectedMainScreen = it
        }

        val newState = state.copy(selectedMainScreen = selectedMainScreen)
        val destinationId = destination.id

        // Visibility checks only the destination's own id, not its parents.
        return if (hiddenNavBarScreenList.contains(destinationId))
            newState.copy(isBottomBarVisible = false)
        else
            newState.copy(isBottomBarVisible = true)
    }

    fun handleInitialState(): HomeViewState {

        // Missing features or a missing dashboard list fall back to empty and are logged, not
        // thrown; an empty but present list logs nothing.
        val dashboardFeatures = userDataStore.features()?.dashboard ?: emptyList<DashboardFeatures>().also {
            logger.error(
                tag = logTag,
                message = "Dashboard features not found in user data store",
                throwable = EmptyDashboardFeaturesException()
            )
        }

        val isFlexUser = DashboardFeatures.flexFeatures.any { dashboardFeatures.contains(it) }
        val hasApiSenseFeature = DashboardFeatures.senseFeatures.any { dashboardFeatures.contains(it) }
        val isSenseUser = hasApiSenseFeature || userProvider.isSenseUser()

        val bottomBarItems = mutableListOf<MainScreen>()

        // Titles depend on both flags: with flex and sense, each tab gets its own title; with only
        // one, that tab is titled as the dashboard.
        if (isFlexUser) {
            bottomBarItems.add(
                MainScreen.JalvoTec(
                    title = StringSpecification.Resource(
                        if (isSenseUser) {
                            R.string.title_flex
                        } else {
                            R.string.title_dashboard
                        }
                    )
                )
            )
        }
        if (isSenseUser) {
            bottomBarItems.add(
                MainScreen.SenseDashboard(
                    title = StringSpecification.Resource(
                        if (isFlexUser) {
                            R.string.title_sense
                        } else {
                            R.string.title_dashboard
                        }
                    )
                )
            )
        }
        // Remaining tabs follow in this fixed order, each added only when its feature entry is
        // non-null.
        if (userDataStore.features()?.challenges != null) bottomBarItems.add(MainScreen.Challenges(false))
        if (userDataStore.features()?.policies != null) bottomBarItems.add(MainScreen.Policies)
        if (userDataStore.features()?.documents != null) bottomBarItems.add(MainScreen.Documents)
        if (userDataStore.features()?.incidents != null) bottomBarItems.add(MainScreen.Incidents)
        if (userDataStore.features()?.payments != null) bottomBarItems.add(MainScreen.Payments)

        // first() throws NoSuchElementException when no tab was added; isLoading stays true until
        // handleInitializationCompleted.
        return HomeViewState(
            bottomBarItems = bottomBarItems,
            selectedMainScreen = bottomBarItems.first(),
            isBottomBarVisible = true,
            isLoading = true
        )
    }
}
