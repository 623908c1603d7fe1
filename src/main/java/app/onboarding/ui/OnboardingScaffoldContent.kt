/*
 * Builds the onboarding activity's root UI: a full-size Scaffold holding a NavHost that starts at
 * TERMS_AND_CONDITIONS. A loading overlay is drawn over it while the view model state reports
 * isLoading. One remembered nav controller is shared by the graph builder and the back lambda, so
 * navigation and back presses act on the same back stack.
 */
package app.onboarding.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.composable.LoadingOverlay
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity

internal class OnboardingScaffoldContent(private val activity: OnboardingActivity) {
    @Composable
    operator fun invoke() {
        val controller = rememberNavController()
        val modifier = Modifier.fillMaxSize()
        val scaffoldState = rememberScaffoldState()
        // Back pops the graph; on its first screen it leaves the activity.
        val onClick: () -> Unit = { if (!controller.popBackStack()) activity.finish() }
        Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            backgroundColor = ZegoTheme.colors.background,
            content = {
                val contentModifier = Modifier.fillMaxSize().padding(it)
                Box(contentModifier) {
                    val navController = controller
                    // The graph builder gets the back lambda and the same controller, so its
                    // destinations navigate and go back on this stack.
                    val frameCallback = OnboardingNavGraph(onClick, activity, navController)
                    NavHost(navController, "TERMS_AND_CONDITIONS", builder = frameCallback)
                    // Collecting state here recomposes the Box when the view model state changes,
                    // so the overlay follows isLoading.
                    val value = activity.viewModel.state.collectAsState().value
                    if (value.isLoading) {
                        // Because it is emitted after NavHost in the same Box, the overlay draws
                        // on top of the current destination.
                        LoadingOverlay()
                    }
                }
            },
        )
    }

}
