/*
 * Three button sizes, each mapped to an icon size and a text style.
 */
package com.zego.design.compose.button

enum class ButtonSize {
    Small,
    Medium,
    Large
}
