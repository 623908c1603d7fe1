/*
 * Defers one of several content-taking composables behind a (Composer, Int) -> Unit, where kind
 * picks which one receives the stored content lambda. Kinds 0 and 1 both call ReportDrawnAfter,
 * and every branch sets the lowest bit of the stored flags before passing them on.
 */
package app.compose.callbacks

import androidx.activity.compose.ReportDrawnAfter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.TestModifierUpdaterLayout
import androidx.compose.ui.platform.WindowFocusObserver
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.IncorrectInfoElement
import com.cymenex.zego.feature.toolbar.ToolbarActions

class ComposeContentLambda(
    private val flags: Int,
    private val kind: Int,
    private val content: (Any?) -> Any?
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Kinds above 4, and negative kinds, fall through to ToolbarActions.
        when (kind) {
            0 -> ReportDrawnAfter(content, composer, flags or 0b1)
            1 -> ReportDrawnAfter(content, composer, flags or 0b1)
            2 -> TestModifierUpdaterLayout(content, composer, updateChangedFlags(flags or 0b1))
            3 -> WindowFocusObserver(content, composer, updateChangedFlags(flags or 0b1))
            4 -> IncorrectInfoElement(content, composer, updateChangedFlags(flags or 0b1))
            else -> ToolbarActions(content, composer, updateChangedFlags(flags or 0b1))
        }
    }
}
