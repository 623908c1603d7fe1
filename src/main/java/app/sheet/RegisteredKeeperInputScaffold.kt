/*
 * Renders the registered keeper question screen as a stateless layout: every value shown comes
 * from RegisteredKeeperInputState and every tap goes back out through a callback, so the caller
 * owns all state changes. The yes/no answer drives the rest of the screen. ownerAndKeeper decides
 * which button looks selected and whether the owner and keeper pickers appear, while isValidValue
 * alone decides whether Continue is enabled. A picker tap passes a BottomSheetSelectionType so the
 * caller can tell which picker asked for a sheet.
 */
package app.sheet

import vehicleinfo.VehicleInfoTopBar
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.BottomSheetSelectionType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.OwnerSelector
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputState

import kotlinx.coroutines.CoroutineScope


/**
 * Callbacks only report what the user did, and the screen redraws only when the caller passes a
 * new screenState. A null ownerAndKeeper means nothing has been answered yet, so neither button is
 * selected and the pickers stay hidden.
 */
@Composable
fun RegisteredKeeperInputScaffold(
    onBackClick: () -> Unit,
    screenState: RegisteredKeeperInputState,
    onContinueClick: () -> Unit,
    onAnswerSelected: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onOwnerSelected: (BottomSheetSelectionType) -> Unit,
) {
    // The Scaffold gives back padding for the top bar, and that padding is applied before the
    // medium spacing so the content starts below the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { VehicleInfoTopBar(onBackClick) },
        backgroundColor = ZegoTheme.colors.background,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(ZegoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Weight 1f lets this inner column take all the height left after the Continue button
            // is measured, which keeps the button at the bottom while the questions stack from the
            // top.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                ZegoText(
                    text = stringResource(R.string.mta_ownership_input_title),
                    style = ZegoTheme.typography.title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = ZegoTheme.spacing.large, bottom = ZegoTheme.spacing.large)
                )

                ZegoText(
                    text = stringResource(R.string.mta_ownership_input_description),
                    style = ZegoTheme.typography.body,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(bottom = ZegoTheme.spacing.small)
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = ZegoTheme.spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Comparing with == true keeps a null answer from selecting either button. The
                    // selected flag is read only from screenState, so a tap shows no change until
                    // the caller updates the state.
                    ZegoSelectableButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.mta_answer_true),
                        selected = screenState.ownerAndKeeper == true,
                        onClick = { onAnswerSelected(true) }
                    )
                    // Both buttons carry weight 1f, so they split the row width equally after the
                    // small gap between them.
                    ZegoSelectableButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.mta_answer_false),
                        selected = screenState.ownerAndKeeper == false,
                        onClick = { onAnswerSelected(false) }
                    )
                }

                // Owner and registered keeper are only asked for when the answer is "no"
                if (screenState.ownerAndKeeper == false) {
                    ZegoText(
                        text = stringResource(R.string.mta_ownership_input_who_owns_prompt),
                        style = ZegoTheme.typography.subtitle,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = ZegoTheme.spacing.medium, bottom = ZegoTheme.spacing.small)
                    )
                    // Shown only for a "no" answer. Each picker asks for the sheet of its own
                    // selection type.
                    OwnerSelector(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onOwnerSelected(BottomSheetSelectionType.OWNER) },
                        text = stringResource(id = screenState.owner?.resId ?: R.string.mta_input_selector_prompt)
                    )

                    ZegoText(
                        text = stringResource(R.string.mta_ownership_input_registered_keeper_prompt),
                        style = ZegoTheme.typography.subtitle,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = ZegoTheme.spacing.medium, bottom = ZegoTheme.spacing.small)
                    )
                    // Label example: while keeper is null the generic selector prompt shows, and
                    // once keeper holds a value its resId string replaces the prompt. The owner
                    // picker above follows the same rule with owner.
                    OwnerSelector(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onOwnerSelected(BottomSheetSelectionType.REGISTERED_KEEPER) },
                        text = stringResource(
                            id = screenState.keeper?.resId ?: R.string.mta_input_selector_prompt
                        )
                    )
                }
            }

            // Enabled follows isValidValue only, because this composable does not check the answer
            // or the picks itself, so the validity rule lives with whatever builds the state. A
            // tap calls onContinueClick directly.
            ZegoButton(
                text = stringResource(R.string.mta_action_continue),
                modifier = Modifier.Companion.fillMaxWidth(),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
                enabled = screenState.isValidValue,
                onClick = onContinueClick
            )
        }
    }
}
