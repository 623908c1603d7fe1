/*
 * Renders one composable chosen by kind, feeding it five untyped arguments cast to that branch's
 * parameter types. Callers must pack the arguments in the order and with the types the chosen
 * branch expects. A mismatch fails at a cast, or later for unchecked generic casts such as the
 * callback types. The file-level suppressions let the code reach Compose members not normally
 * visible from here and silence the unchecked-cast warnings. Only kind 2 reads changed; every
 * other branch passes its arguments straight through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.ui

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import com.cymenex.zego.feature.documents.presentation.ui.DocumentState
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsContent
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputState
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesContent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesState
import com.cymenex.zego.feature.signin.get_quote.GetQuoteScreen

/**
 * Immutable snapshot of a call: five arguments in call order, the changed flags and the branch
 * selector.
 */
class ScreenContentLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val changed: Int,
    val kind: Int,
) {
    // kind selects which of the merged composable bodies is rendered
    @Composable
    fun renderContent() {
        // Kinds 0 to 9 each pick a fixed branch; every other value, negative ones included, falls
        // to GetQuoteScreen.
        when (kind) {
            0 -> {
                // Material dropdown body: expanded state, transform origin, scroll state, modifier
                // and column content, in that order.
                androidx.compose.material.DropdownMenuContent(
                    arg1 as MutableTransitionState<Boolean>,
                    arg2 as MutableState<TransformOrigin>,
                    arg3 as ScrollState,
                    arg4 as Modifier,
                    arg5 as @Composable ColumnScope.() -> Unit
                )
            }
            1 -> {
                // The material3 variant takes no scroll state. arg3 must be the surrounding
                // ExposedDropdownMenuBoxScope, in which the modifier from arg4 gets
                // exposedDropdownSize(), and that combined modifier fills the third slot.
                androidx.compose.material3.DropdownMenuContent(
                    arg1 as MutableTransitionState<Boolean>,
                    arg2 as MutableState<TransformOrigin>,
                    with(arg3 as ExposedDropdownMenuBoxScope) {
                        (arg4 as Modifier).exposedDropdownSize()
                    },
                    arg5 as @Composable ColumnScope.() -> Unit
                )
            }
            // Calls the stored composable lambda directly with four arguments, the current
            // composer and the changed flags. The flags go through updateChangedFlags with the
            // lowest bit forced on, so a result of 4 is passed as 5.
            2 -> {
                (arg1 as ComposableLambdaImpl).invoke(
                    arg2,
                    arg3,
                    arg4,
                    arg5,
                    currentComposer,
                    updateChangedFlags(changed) or 1
                )
            }
            3 -> {
                // Kinds 3 to 9 share one shape: a screen state object in arg1 followed by four
                // callbacks, each either a no-argument () -> Unit or a one-argument (Any?) -> Unit
                // as the screen requires.
                DocumentsContent(
                    arg1 as DocumentState,
                    arg2 as (Any?) -> Unit,
                    arg3 as () -> Unit,
                    arg4 as () -> Unit,
                    arg5 as (Any?) -> Unit
                )
            }
            4 -> {
                HandDriveInputContent(
                    arg1 as HandDriveInputState,
                    arg2 as () -> Unit,
                    arg3 as () -> Unit,
                    arg4 as () -> Unit,
                    arg5 as () -> Unit
                )
            }
            5 -> {
                InternalRackingInputContent(
                    arg1 as InternalRackingInputState,
                    arg2 as () -> Unit,
                    arg3 as () -> Unit,
                    arg4 as () -> Unit,
                    arg5 as () -> Unit
                )
            }
            6 -> {
                OwnershipInputContent(
                    arg1 as OwnershipInputState,
                    arg2 as () -> Unit,
                    arg3 as () -> Unit,
                    arg4 as () -> Unit,
                    arg5 as (Any?) -> Unit
                )
            }
            // Here the callbacks in arg3 and arg4 take one value, while arg2 and arg5 take none.
            7 -> {
                DrivingStartDateInputContent(
                    arg1 as DrivingStartDateInputState,
                    arg2 as () -> Unit,
                    arg3 as (Any?) -> Unit,
                    arg4 as (Any?) -> Unit,
                    arg5 as () -> Unit
                )
            }
            8 -> {
                PurchaseInputContent(
                    arg1 as PurchaseInputState,
                    arg2 as () -> Unit,
                    arg3 as () -> Unit,
                    arg4 as (Any?) -> Unit,
                    arg5 as (Any?) -> Unit
                )
            }
            9 -> {
                PoliciesContent(
                    arg1 as PoliciesState,
                    arg2 as (Any?) -> Unit,
                    arg3 as (Any?) -> Unit,
                    arg4 as (Any?) -> Unit,
                    arg5 as (Any?) -> Unit
                )
            }
            else -> {
                // Here all five arguments are no-argument callbacks and no state object is passed.
                GetQuoteScreen(
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    arg3 as () -> Unit,
                    arg4 as () -> Unit,
                    arg5 as () -> Unit
                )
            }
        }
    }
}
