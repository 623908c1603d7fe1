/*
 * Calls destroy on the given WebView, after which the view must not be used again.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import android.webkit.WebView

object DestroyWebView : (WebView) -> Unit {
    override fun invoke(myWebView: WebView) {
        myWebView.destroy()
    }
}
