/*
 * Shows a divider followed by a lazy list of vehicle details taken from the quote state.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import vehicleinfo.VehicleInfoListContent

@Composable
fun VehicleDetailsContent(
    modifier: Modifier = Modifier,
    vehicle: MtaQuoteState.Vehicle,
) {
    // The divider sits outside the list, so it stays fixed while the list scrolls.
    Divider(color = ZegoTheme.colors.divider)
    LazyColumn(
        modifier = modifier,
        content = { VehicleInfoListContent(vehicle) }
    )
}
