/*
 * Turns on JavaScript and DOM storage and disables the HTTP cache in the given WebView's settings.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import android.webkit.WebSettings
import android.webkit.WebView

object ConfigureWebViewSettings : (WebView) -> Unit {
    override fun invoke(myWebView: WebView) {
        myWebView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
    }
}
