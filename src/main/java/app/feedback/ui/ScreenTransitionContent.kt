/*
 * Renders one screen chosen by caseIndex and gives every screen the same back callback. Value 0
 * shows the completion page, 1 to 3 show the web view detail, and any other value shows renewal
 * success.
 */
package app.feedback.ui

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.feedback.pages.FeedbackCompleteScreen
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalSuccessScreen
import com.cymenex.zego.feature.webview.WebViewDetailScreen

// caseIndex selects the navigation destination rendered with the shared back action.
class ScreenTransitionContent(private val caseIndex: Int, private val onBack: () -> Unit) {

    @Composable
    fun render(scope: androidx.compose.animation.AnimatedContentScope, entry: androidx.navigation.NavBackStackEntry) {
        when (caseIndex) {
            0 -> {
                // System back and the screen's own back action both end in onBack.
                androidx.activity.compose.BackHandler(enabled = true, onBack = onBack)
                FeedbackCompleteScreen(onBack = onBack)
            }
            // These cases install no BackHandler, so onBack runs only when WebViewDetailScreen
            // calls it.
            1, 2, 3 -> {
                WebViewDetailScreen(onBack = onBack)
            }
            else -> {
                // enabled defaults to true, so back handling here matches case 0.
                androidx.activity.compose.BackHandler(onBack = onBack)
                PolicyRenewalSuccessScreen(onBack = onBack)
            }
        }
    }
}
