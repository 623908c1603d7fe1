/*
 * Three previews show one SwitchPanel with the same text in different states: on, off, and off
 * while loading. Each passes an empty change handler, so taps never change the checked value.
 */
package com.cymenex.zego.ui.switchpanel

import androidx.compose.runtime.Composable

@Composable
fun SwitchPanelPreview1() {
    SwitchPanel(
        title = "Lorem ipsum dolor sit",
        description = "Lorem ipsum dolor sit amet, " +
            "lorem ipsum dolor sit amet.",
        checked = true,
        onCheckedChange = {}
    )
}

@Composable
fun SwitchPanelPreview2() {
    SwitchPanel(
        title = "Lorem ipsum dolor sit",
        description = "Lorem ipsum dolor sit amet, " +
            "lorem ipsum dolor sit amet.",
        checked = false,
        onCheckedChange = {}
    )
}

@Composable
fun SwitchPanelPreview3() {
    // Only this preview passes isLoading; the other two use SwitchPanel's default for it.
    SwitchPanel(
        title = "Lorem ipsum dolor sit",
        description = "Lorem ipsum dolor sit amet, " +
            "lorem ipsum dolor sit amet.",
        checked = false,
        isLoading = true,
        onCheckedChange = {}
    )
}
