/*
 * Shows a renewal page in a web view, chosen by the view model's state, and reports the page's
 * navigation back to the model. PolicyRenewalScreen collects the state and view events, then hands
 * the state to PolicyRenewalContent, which shows either a loading screen or the web page. The page
 * opens with a bearer token header. Its view client and chrome client feed requested URLs and load
 * progress into one shared UrlChangeObserver, whose callback calls onUrlLoading. A spinner covers
 * the page until a page finishes loading.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.renewal.collectViewEvents
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.zego.design.compose.loading.ZegoSpinner
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewState.Loading
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewState.OpenUrl
import com.cymenex.zego.feature.webview.UrlChangeObserver

@Composable
internal fun PolicyRenewalContent(
    state: PolicyRenewalViewState,
    onUrlLoading: (url: String) -> Unit,
) {
    // Any state other than Loading or OpenUrl renders nothing.
    when (state) {
        Loading -> {
            LoadingScreen()
        }

        is OpenUrl -> {
            PolicyRenewalContent(state, onUrlLoading)
        }

        else -> {}
    }
}

@Composable
internal fun PolicyRenewalContent(
    url: OpenUrl,
    onUrlLoading: (url: String) -> Unit,
) {
    // Remembered, and only ever set to false, so once any page finishes, later navigations show no
    // spinner.
    val isLoading = remember { mutableStateOf(true) }
    Box(modifier = Modifier.fillMaxSize()) {
        val webViewState = rememberWebViewState(
            url = url.url,
            additionalHttpHeaders = mapOf("Authorization" to "Bearer ${url.token}")
        )
        // The observer instance is remembered, but onUrlChanged runs again on every recomposition
        // with the current onUrlLoading.
        val urlChangeUrlObserver = remember { UrlChangeObserver() }.apply {
            onUrlChanged { onUrlLoading(it) }
        }
        // Both clients are remembered once and capture the same observer instance, so the URL and
        // progress reports reach one object.
        val urlChangeWebViewClient = remember {
            object : AccompanistWebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    isLoading.value = false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url?.toString()?.let {
                        urlChangeUrlObserver.onUrlLoading(it)
                    }
                    // Returning true stops the WebView loading the request, which happens only for
                    // the one fixed address; a null request becomes the string "null" and loads
                    // normally, like every other URL.
                    return Uri.parse(request?.url.toString()) == Uri.parse("https://www.company.example/")
                }
            }
        }
        // Reports the current URL as the page load progresses
        val urlChangeWebViewChromeClient = remember {
            object : AccompanistWebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // view.url can be null early in a load; then no progress is reported.
                    view.url?.let {
                        urlChangeUrlObserver.onUrlProgress(
                            url = it,
                            progress = newProgress
                        )
                    }
                }
            }
        }
        WebView(
            state = webViewState,
            modifier = Modifier.fillMaxSize(),
            onCreated = { it.settings.javaScriptEnabled = true },
            onDispose = { it.destroy() },
            client = urlChangeWebViewClient,
            chromeClient = urlChangeWebViewChromeClient,
        )

        // Drawn after the WebView in the Box, so it sits on top of the page.
        if (isLoading.value) {
            ZegoSpinner()
        }
    }
}

@Composable
fun PolicyRenewalScreen(
    model: PolicyRenewalViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    // Each new state value causes a recomposition with the new branch.
    val state = model.state.collectAsState().value

    // Keyed on Unit, so events are collected once for the whole time the screen is shown.
    // A successful transaction goes on, a failed one goes back.
    LaunchedEffect(Unit) {
        collectViewEvents(model, onSuccess = onNext, onFailure = onBack)
    }
    PolicyRenewalContent(state, UrlLoadingActionEmitter(model))
}

@Composable
private fun Preview() {
    ZegoPreview {
        PolicyRenewalContent(
            state = Loading,
            onUrlLoading = {},
        )
    }
}
