/*
 * Draws a full-width selection sheet: a close button at the right, a title from a string resource,
 * then one clickable row per ownership option, each followed by a divider. The sheet keeps no
 * state. The close button calls onDismiss, and a row tap passes that row's Ownership to
 * onSelected, so hiding the sheet or storing the choice is left to the caller.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

@Composable
fun OwnershipSelectionBottomSheet(
    options: List<Ownership>,
    @StringRes titleRes: Int,
    onDismiss: () -> Unit,
    onSelected: (Ownership) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ZegoTheme.spacing.large),
    ) {
        // The Box spans the full width only so the close button can align to its right end.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {

            IconButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null,
                )
            }
        }

        // wrapContentWidth keeps the title as wide as its text, and the extra bottom padding
        // separates it from the first divider.
        ZegoText(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = ZegoTheme.spacing.extraLarge),
            style = ZegoTheme.typography.title4,
        )

        Divider(color = ZegoTheme.colors.divider)

        // Rows follow the list order; an empty list shows only the title and the divider under it.
        options.forEach { ownership ->
            ZegoText(
                text = stringResource(id = ownership.resId),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onSelected(ownership) })
                    .padding(vertical = ZegoTheme.spacing.large),
                style = ZegoTheme.typography.subtitle2
            )
            // Drawn after every row, so the last option also ends with a divider.
            Divider(color = ZegoTheme.colors.divider)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OwnershipSelectionPreview() {
    ZegoPreview {
        // Shows every Ownership value in declaration order, with no-op callbacks.
        OwnershipSelectionBottomSheet(
            options = Ownership.values().toList(),
            titleRes = R.string.ownership_lease_input_title,
            onDismiss = {},
            onSelected = {},
        )
    }
}
