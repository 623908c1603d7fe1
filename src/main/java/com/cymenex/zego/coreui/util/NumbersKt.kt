/*
 * Treats null and 0 alike; negative values return false.
 */
@file:JvmName("NumbersKt")

package com.cymenex.zego.coreui.util

fun Int?.isNullOrZero(): Boolean {
    return this == null || this == 0
}
