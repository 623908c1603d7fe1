/*
 * Builds the onboarding navigation graph as a function that the NavHost applies to its
 * NavGraphBuilder, pairing each route with its screen. Screens move between routes through the
 * shared controller: get started leads on to the permission list, and the terms and
 * permission-list routes hand their content to OnboardingNavContent along with the back stack
 * entry. The ready route carries three boolean path arguments, and finishing it leaves onboarding
 * by starting the home screen through the activity's navigator. The two web routes take a "DEST"
 * argument and return by popping the back stack.
 */
package app.onboarding.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cymenex.zego.feature.onboarding.presentation.ui.GetStartedScreen
import com.cymenex.zego.feature.onboarding.presentation.ui.KEY_ONBOARDING_PERMISSION_BACKGROUND
import com.cymenex.zego.feature.onboarding.presentation.ui.KEY_ONBOARDING_PERMISSION_LOCATION
import com.cymenex.zego.feature.onboarding.presentation.ui.KEY_ONBOARDING_PERMISSION_MOTION
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingReadyScreen
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingRoute
import com.cymenex.zego.feature.webview.WebViewDetailScreen

/**
 * The onboarding graph that OnboardingScaffoldContent's NavHost builds: terms, get started, the
 * permission list and the ready screen, with the two web pages the terms screen opens.
 */
internal class OnboardingNavGraph(
    private val onBack: () -> Unit,
    private val activity: OnboardingActivity,
    private val controller: NavHostController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(OnboardingRoute.TERMS_AND_CONDITIONS) { entry ->
            OnboardingNavContent(onBack, activity, controller)(this, entry)
        }
        // The back stack entry is not needed here; the get started callback navigates on through
        // the controller.
        builder.composable(OnboardingRoute.GET_STARTED) {
            GetStartedScreen(onGetStarted = NavigateToPermissionList(controller), onBack = onBack)
        }
        builder.composable(OnboardingRoute.PERMISSION_LIST) { entry ->
            OnboardingNavContent(activity, onBack, controller)(this, entry)
        }
        // PermissionEventHandler navigates here with the three flags, which OnboardingReadyViewModel reads by these keys.
        builder.composable(
            "${OnboardingRoute.ONBOARDING_DONE}/{$KEY_ONBOARDING_PERMISSION_LOCATION}/{$KEY_ONBOARDING_PERMISSION_MOTION}/{$KEY_ONBOARDING_PERMISSION_BACKGROUND}",
            listOf(KEY_ONBOARDING_PERMISSION_LOCATION, KEY_ONBOARDING_PERMISSION_MOTION, KEY_ONBOARDING_PERMISSION_BACKGROUND)
                .map { navArgument(it) { type = NavType.BoolType } },
        ) {
            // onDone hands off to the activity's navigator instead of navigating within this
            // graph.
            OnboardingReadyScreen(onDone = { activity.navigator.startHomeScreen(activity) }, onBack = onBack)
        }
        // Both web routes show the same WebViewDetailScreen and differ only in route and in how
        // their "DEST" argument is set up.
        builder.composable(OnboardingRoute.WEB_TERMS_AND_CONDITIONS, listOf(navArgument("DEST", TermsAndConditionsNavArgument))) {
            // Popping returns to whichever screen opened the page.
            WebViewDetailScreen(onBack = { controller.popBackStack() })
        }
        builder.composable(OnboardingRoute.WEB_PRIVACY_POLICY, listOf(navArgument("DEST", PrivacyPolicyNavArgument))) {
            WebViewDetailScreen(onBack = { controller.popBackStack() })
        }
    }
}
