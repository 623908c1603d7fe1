/*
 * Hosts the price-before-sense screen inside a fragment's Compose content in two layers. An
 * instance with any tag other than 0 applies ZegoTheme and gives it, as content, a new instance of
 * this class over the same fragment with tag 0. That inner instance renders PriceBeforeSenseScreen
 * with a callback built from the fragment. Both layers skip when changed and 0b1011 is 2 and the
 * composer is skipping.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.dispatch3.DispatchLambda
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseFragment
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseScreen

class PriceBeforeSenseFragmentLambda(
    private val fragment: PriceBeforeSenseFragment,
    private val invocationTag: Int,
) : Function2<Composer, Int, Unit> {

    // Tag 0 renders the screen itself; any other tag wraps it in the theme
    override fun invoke(composer: Composer, changed: Int) {
        when (invocationTag) {
            0 -> {
                if (changed and 0b1011 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1402808672, changed, -1,
                            "com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PriceBeforeSenseFragment.kt:24)",
                        )
                    }
                    // The replaceable group holds the remembered slot at a fixed position under
                    // its own key, so the lookup below reads back the value stored on the previous
                    // pass.
                    composer.startReplaceableGroup(1188931840)
                    // The screen callback is remembered and recreated when the fragment changes
                    val fragmentChanged = composer.changed(fragment)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks the first composition. That case and a changed fragment
                    // are the only ones that build a new DispatchLambda, so otherwise
                    // recompositions reuse the same callback instance.
                    if (fragmentChanged || remembered === Composer.Empty) {
                        remembered = DispatchLambda(fragment, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    // This cast assumes that DispatchLambda is a zero-argument function.
                    val action = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    PriceBeforeSenseScreen(null, action, composer, 0, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                if (changed and 0b1011 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -357538042, changed, -1,
                            "com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseFragment.onCreateView.<anonymous>.<anonymous> (PriceBeforeSenseFragment.kt:23)",
                        )
                    }
                    // composableLambda is keyed with the same number the tag-0 branch traces
                    // under. It keeps one lambda holder at this spot and points it at the fresh
                    // tag-0 instance on each pass.
                    ZegoTheme(
                        false, null, null, null, null,
                        composableLambda(
                            composer, 1402808672, true,
                            PriceBeforeSenseFragmentLambda(fragment, 0),
                        ) as Function2<Composer, Int, Unit>,
                        composer, 196608, 31,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
