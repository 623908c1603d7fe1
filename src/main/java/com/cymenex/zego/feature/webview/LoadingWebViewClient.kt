/*
 * Clears the shared loading flag once a page finishes, after the base client's own handling has
 * run; this client never sets the flag back to true.
 */
package com.cymenex.zego.feature.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebViewClient

class LoadingWebViewClient(val isLoading: MutableState<Boolean>) : AccompanistWebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        isLoading.value = false
    }
}
