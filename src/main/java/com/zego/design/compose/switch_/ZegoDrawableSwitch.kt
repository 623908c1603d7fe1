package com.zego.design.compose.switch_

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.base.BaseButton

/**
 * A switch composable with 2 icons
 * @param modifier Modifier of the component
 * @param checked Default value of the switch
 * @param checkedIconResId Icon for the on state
 * @param uncheckedIconResId Icon for the off state
 * @param onCheckedChange On switch click
 */
@Composable
fun ZegoDrawableSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    @DrawableRes checkedIconResId: Int,
    @DrawableRes uncheckedIconResId: Int,
    onCheckedChange: (Boolean) -> Unit
) {
    // Only the first value of checked is used. The state is remembered without a key, so later
    // changes to the parameter are ignored.
    val checkInput = remember { mutableStateOf(checked) }
    val icon = if (checkInput.value) checkedIconResId else uncheckedIconResId
    // The internal state is updated before the caller is notified. The lambda is rebuilt only when
    // the callback changes.
    val onCheckInputChange = remember(onCheckedChange, checkInput) {
        { value: Boolean ->
            checkInput.value = value
            onCheckedChange(value)
        }
    }
    DrawableSwitchContent(
        checked = checkInput.value,
        onCheckedChange = onCheckInputChange,
        modifier = modifier,
        iconRes = icon
    )
}

/**
 * Alternative for switch
 * @param checked State of switch
 * @param modifier Modifier of the component
 * @param onCheckedChange On switch click
 * @param iconRes Icon of the switch
 */
@Composable
fun DrawableSwitchContent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int
) {
    // Each click requests the opposite of the current state. Keying on checked rebuilds the
    // lambda, so it never inverts a stale value.
    BaseButton(
        modifier = modifier,
        style = if (checked) ButtonStyle.Primary else ButtonStyle.Secondary,
        onClick = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } },
        content = {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                tint = Color.Unspecified,
                modifier = Modifier.size(12.dp)
            )
        }
    )
}
