// BoxScopeInstance, RowScopeInstance and invalidApplier are not public API of Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.ripple

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.base.BaseButtonKt
import com.zego.design.compose.button.base.SizeKt
import com.zego.design.compose.util.ModifierKt
import composegroups.ComposeGroups
import composesupport.HashCombiner

/**
 * Content of BaseButton — a box holding a row with the button content, plus a
 * progress indicator when the content is hidden.
 *
 * Lambda field mapping:
 * - content: Function3<RowScope, Composer, Int, Unit> — the button content function
 * - hideContent: Boolean — hides the content and shows the progress indicator
 * - size: ButtonSize
 * - changedFlags: Int — changed flags of the caller
 */
class ButtonContentLambda(
    @JvmField val changedFlags: Int,
    @JvmField val size: ButtonSize,
    @JvmField val content: Function3<RowScope, Composer, Int, Unit>,
    @JvmField val hideContent: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only if the tested bits equal 2 and the composer allows skipping. For example,
        // changed 2 or 6 gives 2 and can skip, while changed 3 gives 3 because bit 0 is set, so it
        // always recomposes.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start here is paired with traceEventEnd at the end of this branch, and
            // both run only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1997610022, changed, -1, "com.zego.design.compose.button.base.BaseButton.<anonymous>.<anonymous>.<anonymous> (BaseButton.kt:49)")
            }
            // Opens the outer box's group. Every start call in this method must keep a matching
            // end call in the same order, or the composer's group structure gets out of step.
            composer.startReplaceableGroup(733328855)
            val boxMod: Modifier = Modifier
            // A remembered measure policy, so later passes with the same alignment and flag reuse
            // the same object.
            val measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.b, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The casts tie the composition locals e, k and p to Density, LayoutDirection and
            // ViewConfiguration. These values are written onto the box node below.
            val density = composer.consume(CompositionLocalsKt.e) as Density
            val layoutDirection = composer.consume(CompositionLocalsKt.k) as LayoutDirection
            val viewConfig = composer.consume(CompositionLocalsKt.p) as ViewConfiguration
            val defaultFactory = ComposeUiNode.Companion.b
            val materialized = LayoutKt.materializerOf(boxMod)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new node is created with defaultFactory; on later passes
            // the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(defaultFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            Updater.set_impl_2(composer, measurePolicy, ComposeUiNode.Companion.g)
            Updater.set_impl_2(composer, density, ComposeUiNode.Companion.e)
            Updater.set_impl_2(composer, layoutDirection, ComposeUiNode.Companion.h)
            ComposeGroups.applyMaterializer(0, materialized, HashCombiner.updateViewConfiguration(composer, viewConfig, ComposeUiNode.Companion.i, composer), composer, 2058660585)

            val boxScope = BoxScopeInstance

            // The modifier from hideContentIf goes only on the inner row, so the progress
            // indicator added after the row is not under it.
            val m: Modifier = ModifierKt.hideContentIf(boxMod, hideContent)

            // Despite its name, this spacing is passed as the row's horizontal arrangement; the
            // gap comes from the button size.
            val verticalArrangement: Arrangement.HorizontalOrVertical =
                Arrangement.spacedBy_0680j_4(
                    SizeKt.getHorizontalSpacing(size)
                )

            // This moves bits 22 to 24 of changedFlags down to bits 10 to 12 and adds 0x180. For
            // example, changedFlags 0x400000 gives rowFlags 0x580.
            val rowFlags = ((changedFlags shr 12) and 0x1C00) or 0x180
            composer.startReplaceableGroup(693286680)
            val rowPolicyFlags = rowFlags shr 3
            // The flags always come out as 0x30: rowFlags shr 3 puts the 0x180 part at 0x30, and
            // the bits from 0x1C00 land at 0x380, which the 0xE and 0x70 masks drop.
            val rowMeasurePolicy = RowKt.rowMeasurePolicy(
                verticalArrangement,
                Alignment.Companion.l,
                composer,
                (rowPolicyFlags and 0xE) or (rowPolicyFlags and 0x70)
            )

            composer.startReplaceableGroup(-1323940314)
            val density2 = composer.consume(CompositionLocalsKt.e) as Density
            val layoutDirection2 = composer.consume(CompositionLocalsKt.k) as LayoutDirection
            val viewConfig2 = composer.consume(CompositionLocalsKt.p) as ViewConfiguration
            val materialized2 = LayoutKt.materializerOf(m)

            // This always evaluates to 6, because (rowFlags shl 3) and 0x70 is 0 for every
            // rowFlags. The first argument to applyMaterializer below is therefore 0.
            val flagsPre = ((((rowFlags shl 3) and 0x70) shl 9) and 0x1C00) or 6

            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(defaultFactory)
            } else {
                composer.useNode()
            }
            ComposeGroups.applyMaterializer(
                (flagsPre shr 3) and 0x70,
                materialized2,
                HashCombiner.updateNode(
                    composer, composer, rowMeasurePolicy, ComposeUiNode.Companion.g,
                    composer, density2, ComposeUiNode.Companion.e,
                    composer, layoutDirection2, ComposeUiNode.Companion.h,
                    composer, viewConfig2, ComposeUiNode.Companion.i, composer
                ),
                composer,
                2058660585
            )

            val rowScopeInstance = RowScopeInstance

            // Bits 10 to 12 of rowFlags become bits 4 to 6, plus 6. With rowFlags 0x580, shr 6
            // gives 0x16, the mask leaves 0x10, and the result is 0x16.
            val flagsPost = ((rowFlags shr 6) and 0x70) or 6

            // The caller's content runs inside the row node with RowScopeInstance as its receiver,
            // so row-scope modifiers in the content refer to this row.
            content.invoke(rowScopeInstance, composer, flagsPost)

            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()

            composer.endReplaceableGroup()
            // Puts the optional progress indicator in its own keyed group, so switching
            // hideContent changes only what is inside this group.
            composer.startReplaceableGroup(-728988817)

            if (hideContent) {
                val progressMod = with(boxScope) { boxMod.align(Alignment.Companion.f) }
                // This passes bits 4 to 6 of changedFlags to ButtonProgress as bits 1 to 3, so
                // changedFlags 0x30 becomes 6.
                BaseButtonKt.ButtonProgress(size, progressMod, composer, (changedFlags shr 3) and 0xE, 0)
            }
            if (ComposeGroups.endGroupsAndIsTracing(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
