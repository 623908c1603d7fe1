/*
 * Defines the argument keys shared by the bottom sheet fragment and its args class.
 */
@file:JvmName("ZegoBottomSheetFragmentKt")

package com.cymenex.zego.ui.bottomsheet.presentation

const val BOTTOM_SHEET_FRAGMENT_ID = "bottom_sheet_fragment_id"

const val BOTTOM_SHEET_CLOSABLE = "bottom_sheet_closable"

const val BOTTOM_SHEET_TRANSPARENT_APPBAR = "BOTTOM_SHEET_TRANSPARENT_APPBAR"
