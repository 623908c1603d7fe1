/*
 * Chooses whether an icon button draws its image before or after its label.
 */
package com.zego.design.compose.button

enum class ButtonIconPosition {
    Start,
    End,
}
