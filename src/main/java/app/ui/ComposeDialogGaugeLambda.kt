/*
 * Renders one of two composables from the same pair of actions, chosen by kind at composition
 * time.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.zego.design.compose.gauge.CalculatingGauge
import com.cymenex.zego.feature.settings.presentation.SignOutDialogContent

internal class ComposeDialogGaugeLambda(
    private val kind: Int,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit
) {

    @Composable
    fun renderContent() {
        // Only kind 0 shows the gauge; every other value, negatives included, falls through to the
        // sign-out dialog content.
        if (kind == 0) {
            CalculatingGauge(
                primaryAction,
                secondaryAction
            )
        } else {
            SignOutDialogContent(
                primaryAction,
                secondaryAction
            )
        }
    }

}
