/*
 * Builds the starting UI state by wrapping the given destination in Display, with no checks or
 * other processing.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel

import com.cymenex.zego.navigation2.BottomSheetWebViewDest
import javax.inject.Inject

class WebViewBottomSheetStateHandler @Inject constructor() {
    fun handleInitialState(dest: BottomSheetWebViewDest): WebViewBottomSheetState {
        return WebViewBottomSheetState.Display(dest = dest)
    }
}
