/*
 * Produces view states for the view model: Loading at start, then OpenUrl carrying the URL and
 * access token.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import javax.inject.Inject

class BelnoVioStateHandler @Inject constructor() {
    fun handleInitialsState(): BelnoVioViewState = BelnoVioViewState.Loading
    fun handleAccessTokenReady(url: String, accessToken: String): BelnoVioViewState =
        BelnoVioViewState.OpenUrl(url, accessToken)
}
