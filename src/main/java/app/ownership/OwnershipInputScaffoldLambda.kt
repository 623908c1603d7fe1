/*
 * Renders a screen that asks who owns something, built from an immutable OwnershipInputState plus
 * callbacks supplied by the caller. The class holds no state of its own: every tap is passed
 * upward through onOwnerSelected, onSomeoneElseSelected, onContinue or onClose, and the screen
 * only reflects a choice once the caller recomposes it with a new state. Invoking the instance
 * lays out a top bar, a weighted content column and a bottom continue button. The coroutine scope
 * and sheet state are only used to build the click handler for the other-owner selector.
 */
package app.ownership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.button.ZegoSelectableButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OtherOwnerSelector
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputState

import app.compose.ui.BottomSheetCallback
import app.insights.coroutines.ScreenNavigationLambda

import kotlinx.coroutines.CoroutineScope

/**
 * The owners list is only searched to map a chosen non-YOU owner to its label, so an owner missing
 * from it shows the generic prompt.
 */
internal class OwnershipInputScaffoldLambda(
    private val onClose: () -> Unit,
    private val state: OwnershipInputState,
    private val onContinue: () -> Unit,
    val owners: List<Ownership>,
    private val onOwnerSelected: (Ownership) -> Unit,
    private val onSomeoneElseSelected: () -> Unit,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) {
    /**
     * Needs a composition context, so it must be called from inside another composable, for
     * example as instance() in a setContent block.
     */
    @Composable
    operator fun invoke() {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ScreenNavigationLambda(onClose = onClose).render() },
            backgroundColor = ZegoTheme.colors.background
        ) { innerPadding: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(ZegoTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives this column all height left after the continue button, which
                // keeps the button pinned to the bottom of the screen.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same string resource as the heading shown when someone else is selected, but
                    // rendered here in title style.
                    ZegoText(
                        text = stringResource(id = R.string.mta_ownership_input_who_owns_prompt),
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = ZegoTheme.spacing.large, bottom = ZegoTheme.spacing.large),
                        style = ZegoTheme.typography.title,
                    )
                    ZegoText(
                        text = stringResource(id = R.string.mta_ownership_input_who_owns_description),
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(bottom = ZegoTheme.spacing.small),
                        style = ZegoTheme.typography.body,
                    )
                    // Both buttons use weight(1f), so they split the row width equally, with a
                    // small gap between them.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Highlighted only when state.owner equals Ownership.YOU; tapping reports
                        // YOU upward rather than changing anything locally.
                        ZegoSelectableButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.mta_ownership_input_action_owner_me),
                            selected = state.owner == Ownership.YOU,
                            onClick = { onOwnerSelected(Ownership.YOU) }
                        )
                        // Selection comes from the separate someoneElseSelected flag rather than
                        // from state.owner, so its highlight depends only on what the caller sets
                        // in that flag.
                        ZegoSelectableButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.mta_ownership_input_action_owner_someone_else),
                            selected = state.someoneElseSelected,
                            onClick = { onSomeoneElseSelected() }
                        )
                    }
                    // The other-owner selector exists only while the someone-else flag is set, so
                    // clearing the flag removes it from the layout.
                    if (state.someoneElseSelected) {
                        ZegoText(
                            text = stringResource(id = R.string.mta_ownership_input_who_owns_prompt),
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(top = ZegoTheme.spacing.medium, bottom = ZegoTheme.spacing.small),
                            style = ZegoTheme.typography.subtitle,
                        )
                        // Label trace: with owner YOU, takeIf yields null, nothing in owners
                        // equals null, and the elvis falls back to the prompt; with a non-YOU
                        // owner that is in owners and has a non-null resId, that string is shown.
                        // A new BottomSheetCallback is built on each recomposition.
                        OtherOwnerSelector(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = BottomSheetCallback(scope, sheetState),
                            // Label of the chosen other owner, or the selector prompt when none is chosen
                            state.owner.takeIf { it != Ownership.YOU }.let { owner ->
                                owners.firstOrNull { it == owner }?.resId?.let { stringResource(id = it) }
                            } ?: stringResource(id = R.string.mta_input_selector_prompt)
                        )
                    }
                }
                // Enabled only while state.validValue is true, so onContinue cannot fire from this
                // button before the state reports a valid choice.
                ZegoButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.mta_action_continue),
                    size = ButtonSize.Large,
                    style = ButtonStyle.Primary,
                    enabled = state.validValue,
                    onClick = { onContinue() }
                )
            }
        }
    }
}
