/*
 * Acts as a three-argument function whose meaning depends on index: for index 0 it is a layout
 * measure block, and for any other index it is a lazy-list item body. The measure branch casts its
 * arguments to scope, measurable and constraints, measures the child and places it only when key
 * is false. The item branch calls itemContent with the composer and change flags, and that content
 * shows one labeled vehicle answer row followed by a divider. key supplies the answer for the row
 * and also the hide flag for the measure branch.
 */
package app.compose.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.common.presentation.VehicleInfoElement

class VehicleInfoLambda(
    val index: Int,
    val key: Boolean
) : Function3<Any, Any?, Any?, Any> {
    // list item body, run with the composer and change flags handed to invoke
    private val itemContent: @Composable () -> Unit = {
        when (index) {
            // Index 1 is the dash cam row, which answers with the true/false strings rather than
            // yes/no.
            1 -> {
                VehicleInfoElement(
                    stringResource(R.string.mta_vehicle_info_item_vehicle_dash_cam),
                    stringResource(
                        if (key) R.string.mta_answer_true else R.string.mta_answer_false
                    )
                )

                Divider(
                    color = ZegoTheme.colors.dividerColor
                )
            }
            // Index 2 is the internal racking row, answered yes or no.
            2 -> {
                VehicleInfoElement(
                    stringResource(R.string.mta_vehicle_info_item_internal_racking),
                    stringResource(
                        if (key) R.string.mta_yes else R.string.mta_no
                    )
                )

                Divider(
                    color = ZegoTheme.colors.dividerColor
                )
            }
            else -> {
                // Every remaining index, including negative ones, shows the imported vehicle row.
                VehicleInfoElement(
                    stringResource(R.string.mta_vehicle_info_item_is_the_vehicle_imported),
                    stringResource(
                        if (key) R.string.mta_yes else R.string.mta_no
                    )
                )

                Divider(
                    color = ZegoTheme.colors.dividerColor
                )
            }
        }
    }

    override fun invoke(
        p1: Any,
        p2: Any?,
        p3: Any?
    ): Any {
        // Only index 0 takes the measure branch; all other values run the item content.
        when(index){
            0 -> {
                p1 as MeasureScope
                p2 as Measurable
                p3 as Constraints
                val placeable = p2.measure(p3)
                return p1.layout(placeable.width, placeable.height) {
                    // When key is true the child keeps its measured space in the layout but is not
                    // placed, so nothing of it is drawn.
                    if (key) return@layout
                    placeable.place(0, 0)
                }
            }
            else -> {
                // p1 is only type-checked here and not used further, while p3 may be any Number
                // and is narrowed to the Int change flags.
                p1 as LazyItemScope
                @Suppress("UNCHECKED_CAST")
                (itemContent as (Composer, Int) -> Unit)(p2 as Composer, (p3 as Number).toInt())
                // The declared return type is Any, so the item branch returns Unit explicitly.
                return Unit
            }
        }
    }
}
