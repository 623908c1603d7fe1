/*
 * Builds the link flow's screen: a scaffold whose top bar and NavHost share one nav controller.
 * The NavHost has two destinations, the provider list and a provider's details. The top-bar arrow
 * and the details screen's back both use BackOrFinishAction, so back pops a destination, or
 * finishes the activity once nothing is left to pop.
 */
package app.minevia.link

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.minevia.link.KEY_WORK_PROVIDER_ID
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderRoute
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsScreen

internal class ScaffoldContent(
    private val activity: LinkWorkProviderActivity,
){



    @Composable
    fun content() {

        // Remembered so that the top bar, the back handler and the NavHost act on one controller
        // across recompositions.
        val navController = rememberNavController()
        val scaffoldState = rememberScaffoldState()

        // With enabled = false, this handler does not intercept system back, so the dispatcher's
        // default behaviour applies.
        BackHandler(
            onBack = BackOrFinishAction(navController, activity),
            enabled = false,
        )

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = { TopBarContent(navController, activity).content() },
            // The link screens' NavHost (SwitchableLambda kind 10, written here with a real route
            // builder): the provider list, then the chosen provider's details and data-sharing agreement.
            content = { padding ->
                NavHost(navController = navController, startDestination = LinkWorkProviderRoute.SELECT_WORK_PROVIDER) {
                    composable(LinkWorkProviderRoute.SELECT_WORK_PROVIDER) { LinkScreenContent(padding, navController).content(this, it) }
                    // The provider id arrives as a path argument, filled in by OpenWebLinkAction.
                    // The details screen's view model comes from Hilt for this back-stack entry.
                    composable("${LinkWorkProviderRoute.LINK_ON_WEB}/{$KEY_WORK_PROVIDER_ID}") {
                        WorkProviderDetailsScreen(hiltViewModel(), R.drawable.ic_deliveroo, BackOrFinishAction(navController, activity))
                    }
                }
            },
            backgroundColor = ZegoTheme.colors.background,
        )
    }
}
