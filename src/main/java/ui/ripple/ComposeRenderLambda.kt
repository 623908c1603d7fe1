/*
 * Each instance captures a text, a modifier and two flag values, then renders one of three
 * composables chosen by kind. Kind 1 is reached through the secondary constructor, which also
 * swaps the order of text and modifier; other kinds need the primary constructor. The changed
 * value given to invoke is ignored, and the captured flags are passed on instead.
 */
package ui.ripple

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.zego.design.compose.button.base.BaseButtonKt
import com.zego.design.compose.tooltip.TooltipKt
import com.cymenex.zego.feature.lorvilix.ReportHomeContentKt

/**
 * Compose render lambdas — Function2<Composer, Int, Unit>.
 *
 * Uses a unified `kind` field to distinguish variants:
 *   0 = BaseButton ButtonText
 *   1 = TooltipContent
 *   default = LORVILIX BulletItem
 */
class ComposeRenderLambda(
    @JvmField val text: String,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    constructor(modifier: Modifier, text: String, changedFlags: Int, changedFlags2: Int) :
        this(text, modifier, changedFlags, changedFlags2, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Sets bit 0 of changedFlags before updateChangedFlags, for example 6 becomes 7,
                // and passes changedFlags2 through unchanged.
                BaseButtonKt.ButtonText(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), changedFlags2)
            }
            1 -> {
                // Here the roles are swapped compared with the other branches: changedFlags is
                // passed as a plain argument, and changedFlags2 gets bit 0 set and is passed as
                // the changed flags.
                TooltipKt.TooltipContent(modifier, text, changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 or 1))
            }
            else -> {
                ReportHomeContentKt.BulletItem(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), changedFlags2)
            }
        }
    }
}
