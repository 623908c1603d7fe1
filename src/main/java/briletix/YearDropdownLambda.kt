/*
 * Draws the inside of an exposed dropdown box for choosing a year. The caller passes the box's
 * scope on each invocation. The expanded flag and the shown year live in MutableState objects that
 * the caller owns and shares with this class. Choosing a year reports it, writes its text into
 * yearState and collapses the menu, while dismissing the menu only collapses it.
 */
package briletix

import androidx.compose.foundation.background
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.ZegoTextField
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.isYearDropdownExpanded

// Content of the year picker: the read-only field plus the menu listing the selectable years.
@OptIn(ExperimentalMaterialApi::class)
class YearDropdownLambda(
    val text: String,
    val expanded: MutableState<Boolean>,
    val yearState: MutableState<String>,
    val years: List<Int>,
    val onYearSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: ExposedDropdownMenuBoxScope,
    ) {
        // Shows whatever yearState holds, so the field updates as soon as an item click writes to
        // it.
        ZegoTextField(
            value = yearState.value,
            placeholder = text,
            trailingContent = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
            },
            isTrailingContentClickable = true,
        )

        // ExposedDropdownMenu is a member of ExposedDropdownMenuBoxScope, so it can only be called
        // inside the passed scope.
        with(scope) {
            ExposedDropdownMenu(
                modifier = Modifier
                    .background(color = ZegoTheme.colors.menuBackground),
                expanded = isYearDropdownExpanded(showYearDropdown = expanded),
                onDismissRequest = { expanded.value = false },
            ) {
                // On a click, the callback receives the Int year before the field text changes and
                // the menu closes; with an empty years list the menu has no items.
                years.forEach { year ->
                    DropdownMenuItem(
                        onClick = {
                            onYearSelected(year)
                            yearState.value = year.toString()
                            expanded.value = false
                        },
                    ) {
                        ZegoText(text = year.toString())
                    }
                }
            }
        }
    }
}
