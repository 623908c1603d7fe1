/*
 * Draws the renewal forecast bottom sheet body from the fragment's banner arguments. Dismissing it
 * closes the fragment through RenewalForecastCloseSheet. Branch 0 draws the content directly. Any
 * other branch wraps the same content in ZegoTheme.
 */
package app.insights.renewalforecast

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBottomSheetContent
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBottomSheetFragment

class RenewalForecastSheetContent(
    private val fragment: RenewalForecastBottomSheetFragment,
    private val branch: Int,
) {
    @Composable
    fun render() {
        when (branch) {
            // The icon, title and message all come from fragment.args.banner. The title and
            // message text is resolved during composition.
            0 -> RenewalForecastBottomSheetContent(
                icon = painterResource(fragment.args.banner.icon),
                title = fragment.args.banner.title.resolve(),
                message = fragment.args.banner.message.resolve(),
                onDismiss = RenewalForecastCloseSheet(fragment),
            )

            else -> ZegoTheme {
                // Recursing with branch 0 stops after one level. For example, branch 1 gives one
                // ZegoTheme wrapping the branch-0 content.
                RenewalForecastSheetContent(fragment, 0).render()
            }
        }
    }
}
