/*
 * Renders a full-screen column where the user confirms a vehicle's details. It shows a title, a
 * divider, the details area and two full-width buttons at the bottom. The class is built with the
 * vehicle and two click callbacks. Invoking it with the outer padding draws the screen, and each
 * button passes its tap straight to its callback with no other logic.
 */
package app.vehicle.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.VehicleDetailsContent

class VehicleConfirmationContent(
    private val vehicle: MtaQuoteState.Vehicle,
    private val onEditClick: () -> Unit,
    private val onContinueClick: () -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The caller's padding is applied first and the theme's medium spacing is added inside it,
        // so the content clears any bars the caller reserves before getting its own margin.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(ZegoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ZegoText(
                text = stringResource(R.string.mta_vehicle_info_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = ZegoTheme.spacing.medium, bottom = ZegoTheme.spacing.large),
                style = ZegoTheme.typography.title,
            )
            Divider(
                color = ZegoTheme.colors.divider,
            )
            // weight(1f) gives the details area all the height the title, divider and buttons
            // leave over, which pins both buttons to the bottom of the column; without it the
            // buttons would sit directly under the details.
            VehicleDetailsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                vehicle = vehicle,
            )
            // The edit button uses the secondary style with an icon and calls onEditClick
            // unchanged.
            ZegoButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZegoTheme.spacing.medium),
                text = stringResource(R.string.personal_details_edit),
                painter = painterResource(R.drawable.ic_edit),
                size = ButtonSize.Large,
                style = ButtonStyle.Secondary,
                onClick = onEditClick,
            )
            // This gap between the two buttons is a fixed 16 dp rather than a theme spacing value.
            Spacer(modifier = Modifier.height(16.dp))
            // The bottom padding on the primary continue button adds to the column's own medium
            // padding.
            ZegoButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZegoTheme.spacing.medium),
                text = stringResource(R.string.mta_action_continue),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
                onClick = onContinueClick,
            )
        }
    }

}
