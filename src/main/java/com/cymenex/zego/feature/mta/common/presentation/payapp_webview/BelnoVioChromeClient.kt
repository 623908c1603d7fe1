/*
 * Forwards page-load progress from the WebView to a UrlChangeObserver, pairing each progress value
 * with the view's current URL.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebChromeClient
import com.cymenex.zego.feature.webview.UrlChangeObserver

class BelnoVioChromeClient(private val observer: UrlChangeObserver) :
    AccompanistWebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress updates that arrive before the view has a URL are dropped.
        view.url?.let {
            observer.onUrlProgress(it, newProgress)
        }
    }
}
