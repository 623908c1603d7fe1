/*
 * Holds what a web view screen shows: a title, a URL and headers, empty by default.
 */
package com.cymenex.zego.feature.webview

import com.cymenex.zego.coreui.component.StringSpecification

data class WebViewState(
    val title: StringSpecification,
    val url: String,
    val headers: Map<String, String> = mapOf(),
)
