/*
 * Adapts the WebView's file chooser request to the activity result API. The launch intent comes
 * straight from the chooser parameters, and the result is read back as a list of picked uris in
 * pick order.
 */
package com.cymenex.zego.feature.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContract
import kotlin.collections.emptyList

class WebViewFileChooserContract : ActivityResultContract<WebChromeClient.FileChooserParams, List<@JvmSuppressWildcards Uri>>() {

    override fun createIntent(context: Context, input: WebChromeClient.FileChooserParams): Intent {
        return input.createIntent()
    }

    // Collects the single picked uri and any multi-selection clip items, without duplicates.
    override fun parseResult(resultCode: Int, intent: Intent?): List<@JvmSuppressWildcards Uri> {
        // The result code is not read; only the returned intent decides the list, and no intent
        // gives an empty list.
        if (intent == null) return emptyList()
        // A linked set keeps order with the data uri first and drops repeats; for example, data A
        // with clip items A and B gives [A, B].
        val uris: LinkedHashSet<Uri> = linkedSetOf()
        val data = intent.data
        if (data != null) {
            uris.add(data)
        }
        val clipData = intent.clipData
        if (clipData == null && uris.isEmpty()) {
            return emptyList()
        }
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                if (uri != null) {
                    uris.add(uri)
                }
            }
        }
        return uris.toList()
    }
}
