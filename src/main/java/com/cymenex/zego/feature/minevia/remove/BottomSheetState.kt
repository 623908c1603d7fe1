/*
 * The three display states of the removal bottom sheet: hidden, success and error.
 */
package com.cymenex.zego.feature.minevia.remove

sealed interface BottomSheetState {
    object Hidden : BottomSheetState
    object Success : BottomSheetState
    object Error : BottomSheetState
}
