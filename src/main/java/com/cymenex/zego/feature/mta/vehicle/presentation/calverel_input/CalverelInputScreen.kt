/*
 * Draws the calverel yes or no question and passes the user's choice on. CalverelInputScreen
 * collects state from CalverelInputViewModel and hands it to the stateless CalverelInputContent.
 * Tapping a radio option sends OnAnswerUpdated to that view model, and the new state it emits
 * flows back down to redraw the selection. Pressing Next copies the chosen answer into
 * MtaVehicleActivityViewModel and then calls the caller's navigation callback.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Composable
@Suppress("LongParameterList")
internal fun CalverelInputContent(
    state: CalverelInputViewState,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onAnswerSelected: (isCalverelInstalled: Boolean) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        drawerGesturesEnabled = false,
        backgroundColor = ZegoTheme.colors.background,
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                CalverelSelector(
                    onAnswerSelected = onAnswerSelected,
                    isCalverelInstalled = state.isCalverelInstalled,
                )
                // Next stays disabled until isAnswered is true, and isAnswered is false in the
                // initial state, so the button can only be clicked after an option has been
                // picked.
                Button(onClick = onNext, enabled = state.isAnswered) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = null)
                }
            }
        },
    )
}

@Composable
internal fun CalverelInputScreen(
    model: CalverelInputViewModel = hiltViewModel(),
    model1: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    // Reading value from collectAsState makes this composable recompose each time the view model
    // emits a new state.
    val state = model.state.collectAsState().value
    // onNext calls updateCalveRel before it navigates, so the activity view model holds the answer
    // first; the non-null assertion relies on Next being enabled only once an answer exists.
    CalverelInputContent(
        state = state,
        onBack = { onBack() },
        onNext = {
            model1.updateCalveRel(state.isCalverelInstalled!!)
            onNext.invoke()
        },
        onAnswerSelected = { model.emitAction(CalverelInputAction.OnAnswerUpdated(it)) },
    )
}

// Yes / No options for the dash cam question
@Composable
private fun CalverelSelector(
    onAnswerSelected: (isCalverelInstalled: Boolean) -> Unit,
    isCalverelInstalled: Boolean?,
) {
    val options = listOf(
        stringResource(R.string.mta_answer_true) to true,
        stringResource(R.string.mta_answer_false) to false,
    )
    LazyColumn {
        // Each option is a label-to-value pair, destructured here into the text shown and the
        // Boolean it sends.
        items(options) { (label, value) ->
            Row {
                // With a null answer neither option matches, so both buttons start unselected;
                // after the user picks No, false equals false and only that button shows as
                // selected.
                RadioButton(
                    selected = value == isCalverelInstalled,
                    onClick = { onAnswerSelected(value) },
                )
                Text(text = label)
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
internal fun Preview() {
    ZegoPreview {
        // Renders the content with No selected and Next disabled, using callbacks that do nothing.
        CalverelInputContent(
            state = CalverelInputViewState(isCalverelInstalled = false, isAnswered = false),
            onBack = {}, onNext = {}, onAnswerSelected = {},
        )
    }
}
