/*
 * Draws a full-screen scaffold with a close button around the view model's screen state, plus a
 * modal bottom sheet whose visibility follows the view model's bottomSheetState flow.
 * ObvoVanScreen collects the state, the sheet state and one-off events, while ObvoVanContent takes
 * only plain state and callbacks. Tapping remove calls onObvoVanClicked, and both the close icon
 * and a Close event call onCloseClick.
 */
package com.cymenex.zego.feature.minevia.remove

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import obvovan.lambdas.ScreenContent
import com.zego.design.compose.styling.ZegoTheme
import kotlinx.coroutines.launch

@Composable
fun ObvoVanContent(
    modifier: Modifier = Modifier,
    state: ObvoVanState,
    onRemove: () -> Unit,
    onClose: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
            )
        },
        backgroundColor = ZegoTheme.colors.background,
    ) {
        // The caller's modifier goes to this body content, not to the Scaffold, which always fills
        // the screen; it holds the Scaffold's inner padding.
        ObvoVanContentLambda(it, modifier, state, onRemove)
    }
}

@ExperimentalMaterialApi
@Composable
fun ObvoVanScreen(
    model: ObvoVanViewModel = hiltViewModel(),
    onCloseClick: () -> Unit,
) {
    // Keyed on Unit, so the collector starts once and runs while the screen stays in composition.
    LaunchedEffect(Unit) {
        model.viewEvents.collect { event ->
            when (event) {
                ObvoVanEvent.Close -> onCloseClick()
            }
        }
    }

    // Rejecting every value change stops user swipes and scrim taps from dismissing the sheet, so
    // it moves only when bottomSheetState changes.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
    )
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = model.bottomSheetState.collectAsState().value

    LaunchedEffect(bottomSheetState) {
        // Uses the remembered scope rather than the effect's own, so a new bottomSheetState
        // restarting the effect does not cancel a running show or hide. Any value other than
        // Hidden shows the sheet.
        coroutineScope.launch {
            when (bottomSheetState) {
                BottomSheetState.Hidden -> modalBottomSheetState.hide()
                else -> modalBottomSheetState.show()
            }
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            with(ScreenContent(bottomSheetState, model)) { renderContent() }
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = ZegoTheme.colors.background,
    ) {
        ObvoVanContent(
            state = model.state.collectAsState().value,
            onRemove = { model.onObvoVanClicked() },
            onClose = onCloseClick,
        )
    }
}
