/*
 * Draws the address flow's payment web screen for one back stack entry. On each composition it
 * casts the untyped captures to the activity and the NavHostController, then passes three
 * callbacks to BelnoVioScreen. MtaAddressNavGraph passes the activity first and the controller
 * second; if the order is swapped, the casts throw ClassCastException.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioScreen
import app.di.mta.MtaAddressFinishAction
import app.di.mta.NavigateToUpdateConfirmationAction

/** Case 1 of [m_2], in a class of its own: the address flow's PAYMENT_WEB destination. */
class AddressPaymentWebContent(
    val firstArg: Any?,
    val secondArg: Any?,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
                val controller = secondArg as NavHostController
                // Back pops the current destination through j_2; the 2 only tells this call site
                // apart.
                val navigationAction = j_2(controller, 2)
                val confirmationAction = NavigateToUpdateConfirmationAction(controller)
                val activity = firstArg as MtaAddressActivity
                // Keyed on the activity, remember keeps one finish action across recompositions
                // and builds a new one only when the activity instance changes; this call site
                // passes 1, FindAddressNavContent passes 0.
                val function = remember(activity) { MtaAddressFinishAction(activity, 1) }
                BelnoVioScreen(onBack = navigationAction, onComplete = confirmationAction, onCancel = function)
    }
}
