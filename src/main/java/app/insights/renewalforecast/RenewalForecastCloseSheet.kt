/*
 * Turns a renewal forecast bottom sheet fragment into a no-argument callback that closes that
 * sheet.
 */
package app.insights.renewalforecast

import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBottomSheetFragment

class RenewalForecastCloseSheet(private val fragment: RenewalForecastBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.closeBottomSheet()
    }
}
