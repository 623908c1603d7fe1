/*
 * Composes GaugeSelector with the stored modifier and fraction, passing both through unchanged,
 * with no range check.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zego.design.compose.gauge.GaugeSelector

internal class GaugeSelectorLambda(private val modifier: Modifier, private val fraction: Float) {
    @Composable
    fun renderContent() {
        GaugeSelector(modifier, fraction)
    }
}
