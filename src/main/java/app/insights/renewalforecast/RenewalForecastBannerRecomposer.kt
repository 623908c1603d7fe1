/*
 * Holds a banner and its dismiss callback so render() can draw the renewal savings banner from
 * inside a composable. The branch field picks a when arm. Zero and every other value call
 * renewalSavingsBanner with the same banner and onDismiss.
 */
package app.insights.renewalforecast

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBanner
import com.cymenex.zego.feature.insights.renewal_forecast.renewalSavingsBanner

class RenewalForecastBannerRecomposer(
    private val banner: RenewalForecastBanner,
    private val onDismiss: () -> Unit,
    private val branch: Int,
) {
    @Composable
    fun render() {
        when (branch) {
            0 -> renewalSavingsBanner(
                banner = banner,
                onDismiss = onDismiss,
            )

            else -> renewalSavingsBanner(
                banner = banner,
                onDismiss = onDismiss,
            )
        }
    }
}
