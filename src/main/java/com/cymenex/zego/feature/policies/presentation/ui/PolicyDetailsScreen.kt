/*
 * Renders a policy's details screen. A stateful entry point collects the view model's state flow,
 * reloads the policy on every resume, and passes that state plus callbacks to a stateless
 * renderer. The renderer wraps a column in a loading scaffold. The column holds the policy fields,
 * optional edit buttons and an optional continuous cover panel, each shown according to flags in
 * the state. Taps go back to the view model either as direct calls or as actions passed to
 * emitAction.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.form.FormGroup
import com.zego.design.compose.form.FormItemScaffold
import com.zego.design.compose.form.TextFormItem
import com.zego.design.compose.loading.LoadingScaffold
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.composable.OnLifecycleEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.ContinuousCoverStatusChanged
import com.cymenex.zego.feature.policies.presentation.viewmodel.DownloadDocumentsClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.EditAddressClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.EditVehicleClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel
import com.cymenex.zego.ui.switchpanel.SwitchPanel

/**
 * Turns the view model's state into recomposition through collectAsState, so each new emission
 * redraws the stateless screen below.
 */
@Composable
fun PolicyDetailsScreen(
    model: PolicyDetailsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
) {
    val state by model.state.collectAsState()
    // Runs on every ON_RESUME, not only the first, so the policy is fetched again each time the
    // screen returns to the foreground.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        model.refreshPolicy()
    }
    PolicyDetailsScreen(
        state = state,
        onRenewClick = { model.onRenewPolicyClick() },
        onEditAddress = { model.emitAction(EditAddressClick) },
        onEditPayment = {},
        onEditVehicle = { model.emitAction(EditVehicleClick) },
        onPolicyClick = { model.emitAction(DownloadDocumentsClick) },
        onBackClick = onBackClick,
        onContinuousCoverChange = { model.emitAction(ContinuousCoverStatusChanged(it)) }
    )
}

@Composable
private fun PolicyDetailsScreen(
    state: PolicyDetailsState,
    onRenewClick: () -> Unit,
    onEditAddress: () -> Unit,
    onEditPayment: () -> Unit,
    onEditVehicle: () -> Unit,
    onPolicyClick: () -> Unit,
    onBackClick: () -> Unit,
    onContinuousCoverChange: (Boolean) -> Unit,
) {
    // Keyed on onBackClick, so the wrapper lambda is rebuilt only when a different callback is
    // passed in.
    val onBack = remember(onBackClick) { { onBackClick() } }
    // The first argument is enabled, and it is false here, so this handler does not consume system
    // back presses.
    BackHandler(false, onBack)
    LoadingScaffold(isLoading = state.isLoading) {
        Column {
            PolicyDetails(state = state, onRenewClick = onRenewClick)
            if (state.isEditAddressEnabled) EditButton(R.string.policy_details_edit_address, onEditAddress)
            if (state.isEditVehicleEnabled) EditButton(R.string.policy_details_edit_vehicle, onEditVehicle)
            // When continuousCover is null the whole section, header included, is left out.
            // Otherwise its isLoading value goes into the panel's isSwitchEnabled parameter.
            state.continuousCover?.let { ContinuousCover(it.isTurnedOn, it.isLoading, state.policyDetails.renewalDate, onContinuousCoverChange) }
        }
    }
}

@Composable
private fun PolicyDetails(
    state: PolicyDetailsState,
    onRenewClick: () -> Unit,
) {
    // Each entry is a composable lambda that FormGroup draws in list order: number, start date,
    // end date and vehicle, with the renewal row appended last only when showRenewNowButton is
    // true.
    val items = ArrayList<@Composable () -> Unit>()
    items.add { FormItem(R.string.policy_details_number, state.policyDetails.policyNumber) }
    items.add { FormItem(R.string.policy_details_start_date, state.policyDetails.startDate) }
    items.add { FormItem(R.string.policy_details_end_date, state.policyDetails.endDate) }
    items.add { FormItem(R.string.policy_details_vehicle, state.policyDetails.vehicleRegistrationNum) }
    if (state.showRenewNowButton) {
        items.add { RenewalFormItem(state.policyDetails.renewalDate, onRenewClick) }
    }
    FormGroup(
        title = stringResource(R.string.policy_details_policy_title),
        items = items
    )
}

/**
 * Resolves the StringSpecification inside composition, so the value is read from resources at
 * render time rather than stored as plain text.
 */
@Composable
private fun FormItem(labelRes: Int, value: StringSpecification) {
    TextFormItem(stringResource(labelRes), value.resolve())
}

@Composable
private fun RenewalFormItem(
    renewalDate: StringSpecification,
    onRenewClick: () -> Unit,
) {
    // The whole row acts as the renew action and shows the renewal date as its text.
    FormItemScaffold(onAction = onRenewClick) {
        ZegoText(renewalDate.resolve())
    }
}

@Composable
private fun EditButton(textRes: Int, onClick: () -> Unit) {
    ZegoButton(stringResource(textRes), painterResource(R.drawable.ic_edit), style = ButtonStyle.Secondary, onClick = onClick)
}

/**
 * Both title and subtitle switch on isContinuous. When it is true, the resolved renewal date fills
 * the enabled subtitle's format argument. When it is false, the disabled subtitle takes no
 * argument and the date is unused.
 */
@Composable
private fun ContinuousCover(
    isContinuous: Boolean,
    isSwitchEnabled: Boolean,
    renewalDate: StringSpecification,
    onCheckedChange: (Boolean) -> Unit,
) {
    ZegoText(
        stringResource(R.string.policy_continuous_header),
        color = ZegoTheme.colors.textPrimary,
        style = ZegoTheme.typography.header
    )
    Spacer(Modifier.size(ZegoTheme.spacing.small))
    val title = if (isContinuous) {
        stringResource(R.string.policy_continuous_title_enabled)
    } else {
        stringResource(R.string.policy_continuous_title_disabled)
    }
    val subtitle = if (isContinuous) {
        stringResource(R.string.policy_continuous_subtitle_enabled, renewalDate.resolve())
    } else {
        stringResource(R.string.policy_continuous_subtitle_disabled)
    }
    SwitchPanel(title, subtitle, isContinuous, isSwitchEnabled, onCheckedChange)
}

/**
 * Draws only the policy fields group for the given state, without the loading scaffold, edit
 * buttons or continuous cover panel.
 */
@Composable
private fun PolicyDetailsPreview(state: PolicyDetailsState) {
    ZegoPreview {
        // Renders the given state with a no-op renew click.
        PolicyDetails(state = state, onRenewClick = {})
    }
}
