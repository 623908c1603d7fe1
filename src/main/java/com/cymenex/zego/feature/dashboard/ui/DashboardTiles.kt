/*
 * Renders the dashboard's entry tiles as Compose cards, showing each one only when its
 * DashboardTile value is in the supplied list. DashboardTiles places an optional full-width
 * renewal-quote tile above a row holding the renewal-forecast and driver-score tiles, and routes
 * each tap to the shared onClick with the matching tile value. The two row tiles go through
 * DashboardTileCard, which fills a BannerScaffold with a title, subtitle and icon taken from
 * resources. The preview functions wrap tiles in ZegoPreview.
 */
package com.cymenex.zego.feature.dashboard.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zego.design.compose.banner.BannerScaffold
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile

import app.dashboard.DashboardTileCardContent

import kotlinx.collections.immutable.ImmutableList

/**
 * Wrapper for dashboard entry cards rendered as individual tiles.
 * Only the tiles contained in [list] are shown; their order is fixed.
 */
@Composable
fun DashboardTiles(
    list: ImmutableList<DashboardTile>,
    onClick: (DashboardTile) -> Unit,
    spacing: Dp = 16.dp,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Membership is tested with contains, so a duplicated value still yields one tile, and a
        // value's position in list has no effect on where its tile appears.
        if (list.contains(DashboardTile.RENEWAL_QUOTE)) {
            RenewalQuoteTile(
                onClick = { onClick(DashboardTile.RENEWAL_QUOTE) },
            )
        }

        // Sizing the row to its tallest child's intrinsic height, with fillMaxHeight on each Box,
        // makes both tiles equally tall even when one has longer text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
        ) {
            if (list.contains(DashboardTile.RENEWAL_FORECAST)) {
                // Weight 1f splits the row width among the boxes present: with both shown in a
                // 360dp row and 16dp spacing, each gets (360 − 16) / 2 = 172dp, and a lone tile
                // takes the full 360dp.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                ) {
                    RenewalForecastTile(onClick = { onClick(DashboardTile.RENEWAL_FORECAST) })
                }
            }
            if (list.contains(DashboardTile.DRIVER_SCORE)) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                ) {
                    // The DRIVER_SCORE value maps to MibeLorTile, so the callback receives
                    // DRIVER_SCORE even though the composable has a different name.
                    MibeLorTile(onClick = { onClick(DashboardTile.DRIVER_SCORE) })
                }
            }
        }
    }
}

/**
 * Sits at full column width above the row and hands onClick straight to BannerScaffold.
 */
@Composable
fun RenewalQuoteTile(
    onClick: () -> Unit,
) {
    BannerScaffold(
        onClick = onClick,
    ) {
    }
}

@Preview
@Composable
fun RenewalQuoteTilePreview() {
    ZegoPreview {
        // The empty trailing lambda is the onClick, so taps in the preview do nothing.
        RenewalQuoteTile { }
    }
}

/**
 * BannerScaffold wrapper shared by the dashboard tiles.
 */
@Composable
private fun DashboardTileCard(
    title: String,
    subtitle: String,
    icon: Painter,
    onClick: () -> Unit,
) {
    BannerScaffold(onClick = onClick) {
        // DashboardTileCardContent's returned value is invoked with the current composer, emitting
        // the card's title, subtitle and icon inside the banner's content slot.
        DashboardTileCardContent(
            title = title,
            icon = icon,
            subtitle = subtitle,
        )(currentComposer, 0)
    }
}

@Composable
private fun MibeLorTile(onClick: () -> Unit) {
    // Reads the driver-score title, message and trend icon from resources at composition time and
    // forwards onClick unchanged.
    DashboardTileCard(
        title = stringResource(R.string.tile_driver_score_title),
        subtitle = stringResource(R.string.tile_driver_score_message),
        icon = painterResource(com.cymenex.zego.R.drawable.ic_driver_score_trend),
        onClick = onClick,
    )
}

@Composable
private fun RenewalForecastTile(onClick: () -> Unit) {
    // The drawable follows ZegoTheme's isLight flag: the light icon on light color schemes, the
    // dark icon otherwise.
    val icon = if (ZegoTheme.colors.isLight) {
        painterResource(R.drawable.ic_renewal_forecast_light)
    } else {
        painterResource(R.drawable.ic_renewal_forecast_dark)
    }
    DashboardTileCard(
        title = stringResource(R.string.tile_renewal_forecast_title),
        subtitle = stringResource(R.string.tile_renewal_forecast_message),
        icon = icon,
        onClick = onClick,
    )
}

/**
 * The two annotations render this preview in both the default and the night UI mode.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun SaveOnRenewalDateReachedBannerPreview() {
    ZegoPreview {
    }
}
