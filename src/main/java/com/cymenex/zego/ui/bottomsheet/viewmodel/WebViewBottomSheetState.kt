/*
 * Holds the sheet's only UI state: which web destination is displayed.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel

import com.cymenex.zego.navigation2.BottomSheetWebViewDest

sealed class WebViewBottomSheetState {
    data class Display(
        val dest: BottomSheetWebViewDest
    ) : WebViewBottomSheetState()
}
