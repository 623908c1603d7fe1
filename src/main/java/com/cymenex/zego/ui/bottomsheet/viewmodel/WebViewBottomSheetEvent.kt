/*
 * Defines the one-shot events the view model sends to the UI: load a page or dismiss.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel

sealed interface WebViewBottomSheetEvent {
    data class Load(val url: String, val headers: Map<String, String> = emptyMap()) : WebViewBottomSheetEvent
    object Dismiss : WebViewBottomSheetEvent
}
