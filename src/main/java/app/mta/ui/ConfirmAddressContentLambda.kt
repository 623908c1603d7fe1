/*
 * Shows an Address for the user to confirm before continuing, with a heading and field rows at the
 * top and two full-width buttons at the bottom. The outer Column insets everything, and the inner
 * Column takes all leftover height so the buttons stay at the bottom. Button clicks do not change
 * any state here. They go straight to the caller's onEditClick and onContinueClick lambdas.
 */
package app.mta.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.AddressFieldListItem

/**
 * Content of the confirm address screen: the address fields, followed by
 * an edit button and a continue button.
 */
@Composable
fun ConfirmAddressContentLambda(
    values: PaddingValues,
    onEditClick: () -> Unit,
    onContinueClick: () -> Unit,
    address: Address
) {
    // Scaffold padding is applied first so content clears the app bars, then medium theme spacing
    // adds an extra margin on every side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(ZegoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column only the height the two buttons leave over; a plain
        // fillMaxSize here would claim the whole height and leave none for the buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Heading text is sized to its content rather than stretched, with medium spacing
            // below it before the first field.
            ZegoText(
                text = stringResource(R.string.mta_is_this_info_correct),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = ZegoTheme.spacing.medium),
                style = ZegoTheme.typography.heading
            )
            // Groups the rows without size modifiers, so the group is only as tall as its rows.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AddressFieldListItem(
                    modifier = Modifier.fillMaxWidth(),
                    field = stringResource(R.string.mta_postcode),
                    value = address.postCode
                )
                AddressFieldListItem(
                    modifier = Modifier.fillMaxWidth(),
                    field = stringResource(R.string.mta_address_line_1),
                    value = address.line1
                )
                // isNotBlank hides the row for an empty or whitespace-only second line such as ""
                // or "  ", so no label appears with an empty value.
                if (address.line2.isNotBlank()) {
                    AddressFieldListItem(
                        modifier = Modifier.fillMaxWidth(),
                        field = stringResource(R.string.mta_address_line_2),
                        value = address.line2
                    )
                }
                AddressFieldListItem(
                    modifier = Modifier.fillMaxWidth(),
                    field = stringResource(R.string.mta_town_or_city),
                    value = address.postTown
                )
                // Closes the field list with a full-width divider; its bottom padding spaces it
                // from anything below it inside the weighted column.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = ZegoTheme.spacing.medium),
                    color = ZegoTheme.colors.divider
                )
            }
        }
        // Secondary style with an edit icon; the bottom padding separates it from the continue
        // button below.
        ZegoButton(
            text = stringResource(R.string.action_edit),
            painter = painterResource(id = R.drawable.ic_edit),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZegoTheme.spacing.medium),
            size = ButtonSize.Large,
            style = ButtonStyle.Secondary,
            onClick = onEditClick
        )
        // Primary action and last child of the outer Column, so it needs no bottom padding of its
        // own.
        ZegoButton(
            text = stringResource(R.string.mta_continue_label),
            modifier = Modifier
                .fillMaxWidth(),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            onClick = onContinueClick
        )
    }
}
