/*
 * A three-argument function object whose behaviour is chosen by kind, with every branch casting
 * its arguments and the captured value to what that kind expects. Kind 0 measures a child and
 * places it with the captured ContentTransform, 1 forwards to a transform callback held in a
 * State, 2 starts a text selection, and 3 builds the tooltip's scale-and-alpha modifier. Kinds 4
 * and 5 apply a recorded composition change through applyChange, 6 and 7 invoke captured
 * composable content, 8 and 9 emit a vehicle detail row through composeContent, and 10 hosts
 * navigation. Every other kind returns a select cancellation handler built by cancellationHandler.
 * A cast to the wrong type throws.
 */
package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.Divider
import androidx.compose.material3.fm_2
import androidx.compose.material3.gm_2
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.paging.c3_2
import app.compose.callbacks.CalverelSelectorList
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.common.presentation.VehicleInfoElement
import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl

class SwitchableLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** Cancellation handler of a select clause: channel (11) or mutex (others). */
    fun cancellationHandler(select: SelectInstance<*>, param: Any?, internalResult: Any?): Function1<*, *> =
        when (kind) {
            // Only kind 11 gets the channel handler, and any higher kind that reaches here falls
            // through to the mutex form.
            11 -> CalverelSelectorList(internalResult, captured as BufferedChannel<*>, 27, select)
            else -> c3_2(20, captured as MutexImpl, param)
        }

    /** Applies a recorded change: moves down into the captured nodes (4) or starts the writer at the captured anchor. */
    fun applyChange(applier: Applier<*>, writer: SlotWriter, manager: RememberManager) {
        // Only kinds 4 and 5 reach this method from invoke.
        when (kind) {
            4 -> {
                val nodes = captured as Array<Any?>
                // Nodes are entered in array order, so the applier ends on the last element, and
                // an empty array leaves it where it was.
                for (node in nodes) {
                    (applier as Applier<Any?>).down(node)
                }
            }

            else -> writer.ensureStarted(captured as Anchor)
        }
    }

    /**
     * The return value depends on kind: a MeasureResult for 0, a Modifier for 3, a handler for the
     * fallback kinds, and Unit for everything else.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as MeasureScope
                val d = p2 as androidx.compose.ui.layout.Measurable
                val constraints = p3 as Constraints
                val animState = captured as ContentTransform
                // The child is measured with the incoming constraints unchanged and the layout
                // takes exactly its size, so the captured ContentTransform only reaches the
                // placement block.
                val placeable = d.measure(constraints)
                val width = placeable.width
                val height = placeable.height
                return scope.layout(width, height, placementBlock = FadeLambda(placeable, animState))
            }

            1 -> {
                // Both scale arguments accept any Number, so a Double 1.5 becomes 1.5f.
                val p1Scale = (p1 as Number).toFloat()
                val p2Translate = p2 as Offset
                val p3Scale = (p3 as Number).toFloat()
                val stateTransform = captured as androidx.compose.runtime.State<Function3<Float, Offset, Float, Unit>>
                (stateTransform.value as (Float, Offset, Float) -> Unit)(p1Scale, p2Translate, p3Scale)
                return kotlin.Unit
            }

            2 -> {
                val p1Coords = p1 as androidx.compose.ui.layout.LayoutCoordinates
                val p2Pos = p2 as Offset
                val adjustment = p3 as SelectionAdjustment
                val manager = captured as SelectionManager
                val start = manager.a(p1Coords, p2Pos)
                // A null lookup result leaves the selection, focus and toolbar untouched.
                if (start != null) {
                    // The same value is passed as both selection ends.
                    manager.updateSelection(start, start, null, false, adjustment)
                    manager.h.focus()
                    manager.hideSelectionToolbar()
                }
                return kotlin.Unit
            }

            3 -> {
                val modifierIn = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val transition = captured as Transition<Boolean>

                // Each state maps true to 1.0 and false to 0.8. When a shown tooltip starts
                // hiding, currentState is true and targetState is false, so the scale runs from
                // 1.0 to 0.8.
                val scaleEnter = if (transition.currentState as Boolean) {
                    1.0f
                } else {
                    0.8f
                }
                val scaleExit = if (transition.targetState as Boolean) {
                    1.0f
                } else {
                    0.8f
                }
                // The animation spec is looked up for the transition's current segment using the
                // composer, so it can differ between showing and hiding.
                val scale = transition.createTransitionAnimation(
                    scaleEnter,
                    scaleExit,
                    gm_2.e.invoke(transition.segment, composer, 0) as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                    Float.VectorConverter,
                    "tooltip transition: scaling",
                )

                // Alpha follows the same rule with 0.0 for false, so the same hide goes from fully
                // opaque to transparent.
                val alphaEnter = if (transition.currentState as Boolean) {
                    1.0f
                } else {
                    0.0f
                }
                val alphaExit = if (transition.targetState as Boolean) {
                    1.0f
                } else {
                    0.0f
                }
                val alpha = transition.createTransitionAnimation(
                    alphaEnter,
                    alphaExit,
                    fm_2.e.invoke(transition.segment, composer, 0) as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                    Float.VectorConverter,
                    "tooltip transition: alpha",
                )

                val scaleValue = scale.value as Float
                val alphaValue = alpha.value as Float
                // A single scale value drives both axes, so the tooltip shrinks and grows
                // uniformly.
                return modifierIn.graphicsLayer(
                    scaleX = scaleValue,
                    scaleY = scaleValue,
                    alpha = alphaValue,
                )
            }

            4, 5 -> {
                val applier = p1 as androidx.compose.runtime.Applier<*>
                val slots = p2 as androidx.compose.runtime.SlotWriter
                val rememberManager = p3 as androidx.compose.runtime.RememberManager
                applyChange(applier, slots, rememberManager)
                return kotlin.Unit
            }

            6 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // Kind 6 ignores p1 and p3 and always passes 0 as the changed flags.
                val contentLambda = captured as Function2<Composer, Int, Unit>
                contentLambda.invoke(composer, 0)
                return kotlin.Unit
            }

            7 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                val content = captured as Function3<Any?, Composer, Int, Unit>
                // Masking with 14 keeps only bits 1 to 3, so a changed value of 22 (binary 10110)
                // becomes 6 (binary 00110).
                val copiedChanged = changed and 14
                content.invoke(p1, composer, copiedChanged)
                return kotlin.Unit
            }

            8, 9 -> {
                // Kinds 8 and 9 ignore p1.
                composeContent(p2 as Composer, (p3 as Number).toInt())
                return kotlin.Unit
            }

            10 -> {
                val paddingValues = p1 as PaddingValues
                val navController = captured as NavHostController
                // The start destination is a fixed route string, and the graph builder is created
                // from the padding and the controller.
                NavHost(
                    navController = navController,
                    startDestination = "SELECT_WORK_PROVIDER",
                    builder = c3_2(15, paddingValues, navController),
                )
                return kotlin.Unit
            }

            else -> {
                // Reached for every kind not listed above, which includes 11.
                return cancellationHandler(p1 as SelectInstance<*>, p2, p3)
            }
        }
    }

    /** Vehicle detail row followed by a divider: registered keeper (8) or driving side. */
    fun composeContent(composer: Composer, changed: Int) {
        val p1 = captured
        // The captured value is read as an Ownership for kind 8 and as a DrivingSide for any other
        // kind.
        when (kind) {
            8 -> {
                VehicleInfoElement(
                    stringResource(R.string.mta_vehicle_info_item_registered_keeper),
                    stringResource((p1 as Ownership).resId),
                )
                // Each row ends with a divider in the theme's divider colour.
                Divider(color = ZegoTheme.colors.divider)
            }
            else -> {
                val name = stringResource(R.string.mta_vehicle_info_item_driving_side)
                // Only RIGHT selects the right-hand label, and every other DrivingSide value shows
                // left-hand.
                val label = if (p1 as DrivingSide == DrivingSide.RIGHT) {
                    stringResource(R.string.mta_answer_right_hand)
                } else {
                    stringResource(R.string.mta_answer_left_hand)
                }
                VehicleInfoElement(name, label)
                Divider(color = ZegoTheme.colors.divider)
            }
        }
    }
}
