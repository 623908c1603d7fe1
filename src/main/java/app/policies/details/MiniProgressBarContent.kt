/*
 * Holds the settings for a mini vehicle progress bar and, when invoked during composition, hands
 * them to MiniVehicleProgressbar.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.cymenex.zego.feature.policies.presentation.ui.MiniVehicleProgressbar

class MiniProgressBarContent(
    private val activeVehicles: Int,
    private val barHeight: Dp,
    private val textColor: Color,
    private val barWidth: Dp,
    private val fillColor: Color,
    private val trackColor: Color,
    private val totalVehicles: Int,
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so this order must match MiniVehicleProgressbar's
        // parameters; swapping same-typed values such as two colors still compiles.
        MiniVehicleProgressbar(
            activeVehicles,
            barHeight,
            textColor,
            barWidth,
            fillColor,
            trackColor,
            totalVehicles,
        )
    }
}
