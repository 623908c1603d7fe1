/*
 * Renders a screen for choosing who owns the vehicle. It shows a radio for YOU, a radio for
 * "Someone else" and, while that second radio is on, a field that opens a modal bottom sheet
 * listing every other Ownership value. OwnershipInputScreen collects OwnershipInputViewModel's
 * state and passes it to the stateless OwnershipInputContent, wiring selections back through
 * OnSomeoneElseSelectedLambda and OnOwnershipValueUpdatedLambda. Continue is enabled by
 * state.isValidValue, and on click the chosen owner is written into MtaVehicleActivityViewModel
 * before onContinue receives its rawApiValue. Sheet visibility lives in a remembered
 * ModalBottomSheetState that is shown and hidden from coroutines.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OwnershipInputContent(
    state: OwnershipInputState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onSomeoneElseSelected: () -> Unit,
    onOwnerSelected: (owner: Ownership) -> Unit,
) {
    // The sheet starts hidden so the screen opens without it, and skipHalfExpanded makes show() go
    // straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // show() and hide() are suspend functions, so click handlers launch them in this
    // composition-scoped coroutine scope.
    val coroutineScope = rememberCoroutineScope()

    // The bottom sheet only offers owners other than the user
    val otherOwners = Ownership.values().toMutableList()
    // remove drops one matching element, so the list keeps every enum value except YOU, in
    // declaration order.
    otherOwners.remove(Ownership.YOU)

    // Back is intercepted only while the sheet is visible, and then it hides the sheet; otherwise
    // back is left to the enclosing navigation.
    BackHandler(sheetState.isVisible) { coroutineScope.launch { sheetState.hide() } }

    ModalBottomSheetLayout(
        sheetContent = {
            otherOwners.forEach { owner ->
                ZegoText(
                    text = owner.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The choice is reported at once, and the hide animation runs
                            // afterwards in its own coroutine without delaying the callback.
                            onOwnerSelected(owner)
                            coroutineScope.launch { sheetState.hide() }
                        }
                        .padding(ZegoTheme.spacing.large),
                    style = ZegoTheme.typography.body2,
                )
            }
        },
        sheetState = sheetState,
        modifier = Modifier.fillMaxSize(),
        sheetShape = RoundedCornerShape(
            topStart = ZegoTheme.spacing.large,
            topEnd = ZegoTheme.spacing.large
        ),
        sheetBackgroundColor = ZegoTheme.colors.background,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ZegoTheme.spacing.large)
        ) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This radio depends only on state.owner, while the next one reads
                // someoneElseSelected, so the view model must keep the two flags consistent.
                RadioButton(
                    selected = state.owner == Ownership.YOU,
                    onClick = { onOwnerSelected(Ownership.YOU) }
                )
                ZegoText(text = Ownership.YOU.name, style = ZegoTheme.typography.body2)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = state.someoneElseSelected,
                    onClick = onSomeoneElseSelected
                )
                ZegoText(text = "Someone else", style = ZegoTheme.typography.body2)
            }
            // The dropdown field exists only while "Someone else" is on, so the sheet can be
            // opened only from that path.
            if (state.someoneElseSelected) {
                OtherOwnerSelector(
                    onClick = { coroutineScope.launch { sheetState.show() } },
                    text = state.owner?.takeIf { it in otherOwners }?.name.orEmpty(),
                )
            }
            // The weighted spacer takes all leftover height, pinning Continue to the bottom of the
            // column.
            Spacer(modifier = Modifier.weight(1f))
            // Enablement comes only from isValidValue; a null owner is tolerated because the
            // screen's onContinue does nothing in that case.
            Button(
                onClick = onContinue,
                enabled = state.isValidValue,
                modifier = Modifier.fillMaxWidth()
            ) {
                ZegoText(text = "Continue", style = ZegoTheme.typography.body2)
            }
        }
    }
}

@Composable
fun OwnershipInputScreen(
    model: OwnershipInputViewModel = hiltViewModel(),
    mtaVehicleActivityViewModel: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onContinue: (String) -> Unit,
) {
    // Reading value subscribes this composition, so each new state from the view model recomposes
    // the content.
    val state = model.state.collectAsState().value

    OwnershipInputContent(
        state = state,
        onContinue = {
            state.owner?.let { owner ->
                mtaVehicleActivityViewModel.updateOwnership(owner)
                // Nothing happens while owner is null. The activity view model is updated before
                // navigating, and only the owner's rawApiValue is passed on.
                onContinue(owner.rawApiValue)
            }
        },
        onBack = { onBack() },
        onSomeoneElseSelected = OnSomeoneElseSelectedLambda(model),
        onOwnerSelected = OnOwnershipValueUpdatedLambda(model)
    )
}

/**
 * Each provider value is rendered in both the default and the night mode, giving eight previews
 * from four states.
 */
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview(
    @PreviewParameter(OwnershipInputScreenPreviewProvider::class)
    state: OwnershipInputState
) {
    ZegoPreview {
        OwnershipInputContent(
            state = state,
            onBack = {},
            onContinue = {},
            onSomeoneElseSelected = {},
            onOwnerSelected = {},
        )
    }
}

/**
 * A bordered, clickable field with a minimum height of 48dp that shows one line of text and a
 * chevron. Padding is applied last, so the click area and background cover the whole bordered box.
 */
@Composable
fun OtherOwnerSelector(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
) {
    val colors = ZegoTheme.colors
    val spacing = ZegoTheme.spacing

    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .border(
                width = 1.dp,
                color = colors.divider,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable { onClick() }
            .background(colors.background)
            .padding(
                horizontal = spacing.large,
                vertical = spacing.small
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weight lets the text take the remaining width, so the chevron keeps its size and
            // long names are cut with an ellipsis.
            ZegoText(
                text = text,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZegoTheme.typography.body2,
            )

            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                tint = colors.icon
            )
        }
    }
}
