/*
 * Composes the pay-app web screen. The stateful entry point collects view state and one-off events
 * from the view model. Stateless content overloads then show either a loading screen or a
 * scaffolded web body. URL changes in the web body flow back to the view model as OnUrlLoading
 * actions, and completion or cancellation events return through BelnoVioEventCollector to the
 * caller's callbacks.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.composable.LoadingScreen

@Composable
fun BelnoVioScreen(
    viewModel: BelnoVioViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onComplete: () -> Unit,
    onCancel: () -> Unit
) {

    // Recomposes whenever the view model's state flow changes, for example from Loading to
    // OpenUrl.
    val viewState: BelnoVioViewState by viewModel.state.collectAsState()

    // Keyed on Unit, so event collection starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.viewEvents.collect(BelnoVioEventCollector(onComplete, onCancel))
    }

    BelnoVioContent(
        viewState,
        { onBack() },
        { url -> viewModel.handleAction(BelnoVioAction.OnUrlLoading(url)) }
    )
}

@Composable
fun BelnoVioContent(
    viewState: BelnoVioViewState,
    onBack: () -> Unit,
    onUrlChanged: (url: String) -> Unit
) {
    // Exhaustive over the sealed interface, so a new state type forces a new branch here.
    when (viewState) {
        is BelnoVioViewState.Loading -> LoadingScreen()
        is BelnoVioViewState.OpenUrl -> {
            // Smart cast narrows viewState, so this call resolves to the OpenUrl overload below.
            BelnoVioContent(viewState, { onBack() }, onUrlChanged)
        }
    }
}

@Composable
fun BelnoVioContent(
    viewState: BelnoVioViewState.OpenUrl,
    onBack: () -> Unit,
    onUrlChanged: (url: String) -> Unit
) {
    // The scaffold's padding is passed to the body so the web content is not drawn under the top
    // bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BelnoVioTopBar(onBack = onBack)
        },
        backgroundColor = ZegoTheme.colors.background,
        content = {
            BelnoVioBody(
                openUrl = viewState,
                onUrlChanged = onUrlChanged,
                paddingValues = it
            )
        }
    )
}

/**
 * Preview renders the OpenUrl layout with placeholder values.
 */
@Composable
private fun Preview() {
    ZegoPreview {
        BelnoVioContent(
            BelnoVioViewState.OpenUrl("url", "token"),
            {},
            {}
        )
    }
}
