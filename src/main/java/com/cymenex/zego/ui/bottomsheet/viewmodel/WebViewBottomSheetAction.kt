/*
 * Defines the only user action the sheet handles: tapping close.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel

sealed class WebViewBottomSheetAction {
    object CloseButtonTapped : WebViewBottomSheetAction()
}
