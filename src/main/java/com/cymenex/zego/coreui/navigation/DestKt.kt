/*
 * Declares the shared string constant DEST, whose value equals its name.
 */
@file:JvmName("DestKt")

package com.cymenex.zego.coreui.navigation

const val DEST = "DEST"
