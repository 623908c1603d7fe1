package com.cymenex.zego.coreui.navigation

import androidx.annotation.IdRes

/**
 * A navigation target: the navigator navigates to its id.
 */
interface Dest {
    @get:IdRes
    val id: Int
}
