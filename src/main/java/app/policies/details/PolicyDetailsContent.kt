/*
 * Renders the scrollable body of the policy details screen from one PolicyDetailsState. Top to
 * bottom it lays out a title, an optional continuous cover section, an optional alert banner, the
 * policy summary, address and vehicle groups with their edit buttons, the car reference, and links
 * for documents and help. It keeps no state of its own. Every value shown is read from the state
 * argument, and every tap is handed to one of the callbacks the caller passes in. A section tied
 * to a nullable field or a boolean flag appears only when that value is present or true.
 */
package app.policies.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.banner.AlertBanner
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.form.FormData
import com.zego.design.compose.form.FormDataStyle
import com.zego.design.compose.form.FormGroup
import com.zego.design.compose.list.ListItem
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.policies.presentation.ui.ContinuousCover
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetails
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState

/**
 * This is a stateless composable. It recomposes when the caller supplies a new state, and it only
 * renders and forwards events without changing anything itself.
 */
@Composable
fun PolicyDetailsContent(
    innerPadding: PaddingValues,
    state: PolicyDetailsState,
    onPolicyClick: () -> Unit,
    onEditAddress: () -> Unit,
    onEditVehicle: () -> Unit,
    onDownloadDocuments: () -> Unit,
    onHelp: () -> Unit,
    onContinuousCoverClick: (Boolean) -> Unit,
) {
    // Modifier order matters here. Applying innerPadding first keeps the content clear of the
    // scaffold's bars. verticalScroll comes before background, so the coloured background scrolls
    // with the content. The last padding comes after background, so the colour reaches the edges
    // while the children are inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .background(ZegoTheme.colors.background)
            .padding(
                start = ZegoTheme.spacing.large,
                end = ZegoTheme.spacing.large,
                top = ZegoTheme.spacing.small,
                bottom = ZegoTheme.spacing.medium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ZegoText(
            text = stringResource(id = R.string.title_policy_details),
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = ZegoTheme.spacing.medium),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.title,
        )

        // This section appears only when continuousCover is non-null. Its toggle state and loading
        // indicator come from that object, but the availability text is taken from policyDetails.
        state.continuousCover?.also {
            ContinuousCover(
                continuousCoverTurnedOn = it.isTurnedOn,
                progressIndicatorEnabled = it.isLoading,
                continuousCoverAvailable = state.policyDetails.continuousCoverText,
                onContinuousCoverClick = onContinuousCoverClick
            )
            // The spacer sits inside the also block, so the gap disappears together with the
            // section and no empty space is left.
            Spacer(Modifier.size(ZegoTheme.spacing.medium))
        }

        // The banner is shown only when alertBanner is non-null. Its title and message are
        // resolved into display text at composition time.
        state.alertBanner?.also {
            AlertBanner(
                style = it.style,
                header = it.title.resolve(),
                text = it.message.resolve(),
            )
            Spacer(Modifier.size(ZegoTheme.spacing.medium))
        }

        // The policy summary receives the whole state rather than single fields, and only
        // onPolicyClick for interaction.
        PolicyDetails(
            state = state,
            onPolicyClick = onPolicyClick,
        )

        Spacer(Modifier.size(ZegoTheme.spacing.large))
        // The group's onClick is always onEditAddress, whatever the value of editAddressEnabled.
        // That flag controls only the separate button below.
        FormGroup(
            text = stringResource(id = R.string.policy_details_address_title),
            onClick = onEditAddress,
            items = listOf(
                @Composable {
                    // Both address lines sit inside a single item lambda, so they form one entry
                    // of the group rather than two.
                    FormData(
                        text = state.policyDetails.addressData.addressFirstLine,
                        style = FormDataStyle.Info,
                    )
                    // City and postcode are joined with a comma and a space. For example, city X
                    // and postcode Y display as "X, Y".
                    FormData(
                        text = "${state.policyDetails.addressData.city}, ${state.policyDetails.addressData.postCode}",
                        style = FormDataStyle.Info,
                    )
                },
            )
        )
        // The edit button is composed only when editAddressEnabled is true. It calls the same
        // onEditAddress as the group above.
        if (state.editAddressEnabled) {
            ZegoButton(
                text = stringResource(R.string.policy_details_edit_address),
                openDrawable = painterResource(id = R.drawable.ic_edit),
                style = ButtonStyle.Secondary,
                size = ButtonSize.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                onClick = onEditAddress,
            )
        }
        Spacer(Modifier.size(ZegoTheme.spacing.large))

        // Unlike the address group, each vehicle line is its own item in the list. This gives two
        // entries here against one for the address.
        FormGroup(
            text = stringResource(id = R.string.policy_details_vehicle_title),
            onClick = onEditVehicle,
            items = listOf(
                @Composable {
                    FormData(
                        text = state.policyDetails.vehicleData.carNumberPlate,
                        style = FormDataStyle.Info,
                    )
                },
                @Composable {
                    // The car name comes from readableCarName on the vehicle data, not from a raw
                    // field.
                    FormData(
                        text = state.policyDetails.vehicleData.readableCarName(),
                        style = FormDataStyle.Info,
                    )
                },
            )
        )
        // As with the address, this button depends only on editVehicleEnabled. The group itself
        // still forwards taps to onEditVehicle.
        if (state.editVehicleEnabled) {
            ZegoButton(
                text = stringResource(R.string.policy_details_edit_vehicle),
                openDrawable = painterResource(id = R.drawable.ic_edit),
                style = ButtonStyle.Secondary,
                size = ButtonSize.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                onClick = onEditVehicle,
            )
        }
        Spacer(Modifier.size(ZegoTheme.spacing.medium))

        // This group has no title and no click handler. It only displays the car reference.
        FormGroup(
            items = listOf(
                @Composable {
                    FormData(
                        text = state.policyDetails.policyData.carReference,
                        style = FormDataStyle.Info,
                    )
                },
            )
        )
        Spacer(Modifier.size(ZegoTheme.spacing.medium))

        // The navigation icon marks this row as leading elsewhere. Taps go to onDownloadDocuments.
        ListItem(
            text = stringResource(R.string.policy_details_download_documents),
            showNavigationIcon = true,
            onClick = onDownloadDocuments,
        )
        Spacer(Modifier.size(ZegoTheme.spacing.medium))

        ListItem(
            text = stringResource(R.string.policy_details_help),
            showNavigationIcon = true,
            onClick = onHelp,
        )
    }
}
