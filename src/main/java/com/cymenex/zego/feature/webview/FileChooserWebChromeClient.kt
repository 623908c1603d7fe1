/*
 * Connects the page's file input to an activity result launcher. When the page asks for files, the
 * WebView's callback is parked in shared Compose state and the picker is launched with the page's
 * own parameters. Whoever handles the launcher result then hands the picked uris to that parked
 * callback.
 */
package com.cymenex.zego.feature.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebChromeClient

class FileChooserWebChromeClient(
    private val filePathCallbackState: MutableState<ValueCallback<Array<Uri>>?>,
    private val fileChooserLauncher: ManagedActivityResultLauncher<WebChromeClient.FileChooserParams, List<Uri>>
) : AccompanistWebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        filePathCallbackState.value = filePathCallback
        fileChooserParams?.let {
            fileChooserLauncher.launch(it)
        }
        // Returning true claims the request even when the parameters are null and nothing is
        // launched, so the parked callback is left waiting.
        return true
    }
}
