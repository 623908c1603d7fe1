/*
 * Renders either an error gauge or a form item for the same label, picked by kind.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.zego.design.compose.gauge.ErrorGauge
import com.cymenex.zego.feature.policies.presentation.ui.FormItem

internal class ComposeErrorFormLambda(
    private val kind: Int,
    private val changed: Int,
    private val label: String
) {
    @Composable
    fun renderContent() {
        // Zero selects the gauge; any other kind renders FormItem, which alone receives changed.
        if (kind == 0) {
            ErrorGauge(label)
        } else {
            FormItem(changed, label)
        }
    }
}
