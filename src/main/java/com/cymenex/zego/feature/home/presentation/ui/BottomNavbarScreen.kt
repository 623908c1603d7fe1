/*
 * Renders the home bottom navigation bar from HomeViewModel's state, and draws nothing while the
 * state hides the bar. The items, titles, icons and tab dots all come from the state's
 * bottomBarItems. A tap is passed to a BottomNavClickHandler, which is built on each composition
 * from the hosting activity and the NavController.
 */
package com.cymenex.zego.feature.home.presentation.ui

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import home.BottomNavClickHandler

/**
 * The home bottom bar: one item per MainScreen of the state, the selected one marked. A tap goes
 * through BottomNavClickHandler (view model first, then navigation).
 */
@Composable
fun BottomNavbarScreen(viewModel: HomeViewModel, navController: NavController) {
    val state by viewModel.state.collectAsState()
    if (!state.isBottomBarVisible) return
    // The cast needs this composable to run inside a HomeActivity; any other host context makes it
    // throw ClassCastException.
    val onClick = BottomNavClickHandler(LocalContext.current as HomeActivity, navController)
    NavigationBar {
        state.bottomBarItems.forEach { screen ->
            val title = resolve(screen.title)
            // An item is selected when it equals the state's selectedMainScreen, so the highlight
            // moves only when the state changes.
            NavigationBarItem(
                selected = screen == state.selectedMainScreen,
                onClick = { onClick(screen) },
                icon = {
                    BadgedBox(badge = { if (screen.showTabDot) Badge() }) {
                        // The icon has no content description; the item's label carries its title.
                        Icon(painterResource(screen.iconId), contentDescription = null)
                    }
                },
                label = { Text(title) },
                modifier = Modifier.testTag(title),
            )
        }
    }
}
