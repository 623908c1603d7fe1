/*
 * Chooses whether a brand icon's background gets the positive tint.
 */
package com.cymenex.zego.coreui.component

enum class DialogIconStyle {
    POSITIVE, SECONDARY
}
