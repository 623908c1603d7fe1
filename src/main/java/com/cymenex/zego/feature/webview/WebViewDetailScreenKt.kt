/*
 * Draws the full-screen web view. The screen collects the view model's state and passes it to a
 * stateless content composable. That composable builds the WebView state from the url and headers,
 * plus a loading client sharing an isLoading flag, plus one back action. The flag starts true and
 * drives an overlay above the page until the client reports a finished page.
 */
package com.cymenex.zego.feature.webview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.MutableState
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.composable.LoadingOverlay
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.web.rememberWebViewState
import com.zego.design.compose.styling.ZegoTheme

@Composable
fun WebViewDetailScreen(
    model: WebViewDetailViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // Reading value here recomposes the content each time the view model emits a new state.
    WebViewDetailContent(model.state.collectAsState().value, onBack)
}

@Composable
fun WebViewDetailContent(state: WebViewState, onBack: () -> Unit) {
    // remember keeps the flag and the client across recompositions, so the WebView keeps working
    // with the same client and its navigator.
    val isLoading = remember { mutableStateOf(true) }
    val webViewState = rememberWebViewState(state.url, state.headers)
    val loadingWebViewClient = remember { LoadingWebViewClient(isLoading) }
    // Walks back through the web page history first, and only leaves the screen when there is none.
    val onBackAction = remember(loadingWebViewClient, onBack) {
        webViewClient@{
            if (loadingWebViewClient.navigator.canGoBack) {
                loadingWebViewClient.navigator.navigateBack()
                return@webViewClient
            }
            onBack()
        }
    }
    // The same action serves the system back press and the app bar arrow, so both step back
    // through page history before leaving.
    BackHandler(onBack = onBackAction)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { WebViewDetailAppBar(state, onBackAction) },
        drawerGesturesEnabled = false,
        backgroundColor = ZegoTheme.colors.background,
        content = { WebView(webViewState, loadingWebViewClient, isLoading) }
    )
}

/**
 * One-line top bar with the page title and a back arrow that runs [onBack].
 */
@Composable
private fun WebViewDetailAppBar(state: WebViewState, onBack: () -> Unit) = TopAppBar(
    title = { Text(resolve(state.title)) },
    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) } },
    backgroundColor = ZegoTheme.colors.topBarBackground,
)

/**
 * The page of [webViewState] loaded through [client]; a loading overlay covers it while
 * [isLoading] holds.
 */
@Composable
private fun WebView(
    webViewState: com.google.accompanist.web.WebViewState,
    client: LoadingWebViewClient,
    isLoading: MutableState<Boolean>,
) = Box(Modifier.fillMaxSize()) {
    com.google.accompanist.web.WebView(state = webViewState, modifier = Modifier.fillMaxSize(), client = client)
    // The overlay is drawn after the WebView inside the Box, so it covers the page. It disappears
    // once the client sets the flag false, and nothing in this screen shows it again for later
    // page loads.
    if (isLoading.value) LoadingOverlay()
}
