/*
 * Wraps the Material Switch with fixed BaseColor colors for the checked thumb, checked track and
 * unchecked track, while the caller holds the checked state and gets each toggle through
 * onCheckedChange. Two previews render it checked and unchecked, each in light and night mode
 * inside ZegoPreview.
 */
package com.zego.design.compose.switch_

import android.content.res.Configuration
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.zego.design.compose.styling.BaseColor
import com.zego.design.compose.util.ZegoPreview

/**
 * A replacement of the material switch
 * @param checked State of switch
 * @param onCheckedChange On state click
 */
@Composable
fun ZegoSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = {}
) {
    // A null onCheckedChange makes Material's Switch non-interactive, while the default empty
    // lambda leaves it clickable but unchanged, since checked is not updated here.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = BaseColor.green30,
            checkedTrackColor = BaseColor.green20,
            uncheckedTrackColor = BaseColor.grey60,
        )
    )
}

@Composable
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
internal fun SwitchPreview() {
    ZegoPreview { ZegoSwitch(checked = true) {} }
}

@Composable
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
internal fun SwitchDisabledPreview() {
    ZegoPreview { ZegoSwitch(checked = false) {} }
}
