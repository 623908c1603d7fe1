/*
 * Handles bottom navigation taps: each chosen MainScreen is first reported to the home activity's
 * view model, then the activity's navigator moves the NavController to that screen's destination.
 */
package home

import androidx.navigation.NavController
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewAction
import com.cymenex.zego.navigation.MainScreen

class BottomNavClickHandler(private val activity: HomeActivity, private val navController: NavController) : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        activity.viewModel.emitAction(HomeViewAction.BottomNavBarItemClick(mainScreen))
        activity.navigator.navigate(navController, mainScreen.destinationId)
    }
}
