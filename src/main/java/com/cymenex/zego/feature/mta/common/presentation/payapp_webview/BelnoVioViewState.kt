/*
 * Screen states: Loading until a URL and access token are ready, then OpenUrl.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

sealed interface BelnoVioViewState {
    object Loading : BelnoVioViewState
    data class OpenUrl(val url: String, val token: String) : BelnoVioViewState
}
