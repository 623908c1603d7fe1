/*
 * Shows a full-screen web view that loads openUrl.url with the token sent as a Bearer
 * Authorization header, and reports URL changes through onUrlChanged. A single UrlChangeObserver
 * is shared by the web view client and the chrome client, and the screen padding is applied around
 * the web view.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.cymenex.zego.feature.webview.UrlChangeObserver
import app.ui.screens2.ScreenConfigLambda

@Composable
fun BelnoVioBody(
    openUrl: BelnoVioViewState.OpenUrl,
    onUrlChanged: (String) -> Unit,
    paddingValues: PaddingValues,
) {
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        val state = rememberWebViewState(
            url = openUrl.url,
            additionalHttpHeaders = mapOf("Authorization" to "Bearer ${openUrl.token}")
        )
        // The observer is created once, but its callback is set again on every recomposition. The
        // inner remember keyed on onUrlChanged keeps the same wrapper lambda until the caller
        // passes a new one.
        val navigator = remember { UrlChangeObserver() }.apply {
            this.onUrlChanged(remember(onUrlChanged) { { url: String -> onUrlChanged(url) } })
        }
        // Both clients are remembered once and get the same observer instance.
        val webViewClient = remember { BelnoVioWebViewClient(navigator) }
        val chromeClient = remember { BelnoVioChromeClient(navigator) }

        WebView(
            onCreated = { ScreenConfigLambda.configureWebSettings(it) },
            onDispose = { it.destroy() },
            state = state,
            client = webViewClient,
            chromeClient = chromeClient,
            modifier = Modifier.fillMaxSize()
        )
    }
}
