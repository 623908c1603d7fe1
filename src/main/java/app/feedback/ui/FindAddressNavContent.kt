/*
 * Draws the address flow's FindAddressScreen for a back stack entry. On each composition it casts
 * the two untyped captures to the activity's view model and the activity, then gives the screen a
 * close callback and a next callback bound to the NavHostController and the view model.
 * MtaAddressNavGraph passes the view model first and the activity second; if they are swapped, the
 * casts throw ClassCastException.
 */
package app.feedback.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressScreen
import app.di.mta.MtaAddressFinishAction
import app.di.mta.NavigateToConfirmAddressAction

/** The else case of [MtaFeedbackNavContent], in a class of its own: the address flow's FIND_ADDRESS destination. */
class FindAddressNavContent(private val firstCapture: Any, private val secondCapture: Any, private val navController: androidx.navigation.NavHostController) :
    @Composable (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: androidx.compose.animation.AnimatedContentScope, entry: androidx.navigation.NavBackStackEntry) {
                val model = firstCapture as com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
                val activity = secondCapture as com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
                // Keyed on the activity, remember keeps one close action across recompositions;
                // this call site passes 0, the payment screen passes 1.
                val onBack = remember(activity) { MtaAddressFinishAction(activity, 0) }
                // The next action is built anew on every composition, unlike the remembered close
                // action.
                FindAddressScreen(
                    activityViewModel = model,
                    closeScreen = onBack,
                    onNextClick = NavigateToConfirmAddressAction(navController, model)
                )
    }
}
