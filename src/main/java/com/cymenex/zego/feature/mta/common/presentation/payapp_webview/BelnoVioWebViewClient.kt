/*
 * Reports each URL the web view is about to navigate to, then decides whether the WebView skips
 * that load.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient
import com.cymenex.zego.feature.webview.UrlChangeObserver

class BelnoVioWebViewClient(private val observer: UrlChangeObserver) :
    AccompanistWebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or URL is not reported to the observer.
        request?.url?.toString()?.let(observer::onUrlLoading)

        // Blocks navigation to the home page; every other URL loads normally
        return Uri.parse(request?.url.toString()) == Uri.parse("https://www.insurer.example/")
    }
}
