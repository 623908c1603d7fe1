/*
 * Draws a single full-width row for one vehicle detail, with the label at the start and the value
 * at the end.
 */
package com.cymenex.zego.feature.mta.common.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

@Composable
fun VehicleInfoElement(label: String, value: String?) {
    // Full width with SpaceBetween pushes the label to the left edge and the value to the right,
    // both centred vertically.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = ZegoTheme.spacing.itemPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // End padding keeps a gap between the label and the value when the row is tight.
        ZegoText(
            label,
            Modifier.padding(end = ZegoTheme.spacing.textPadding),
            style = ZegoTheme.typography.label,
        )
        // A null value shows the missing-value string resource instead. The text is end-aligned
        // and limited to two lines, ending in an ellipsis if longer.
        ZegoText(
            value ?: stringResource(R.string.mta_vehicle_info_item_value_missing),
            style = ZegoTheme.typography.value,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
