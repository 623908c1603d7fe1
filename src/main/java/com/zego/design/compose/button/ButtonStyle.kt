/*
 * Visual variants that the ZegoButton overloads pass unchanged to BaseButton.
 */
package com.zego.design.compose.button

enum class ButtonStyle {
    Primary,
    Secondary,
    Tertiary,
    Negative,
}
