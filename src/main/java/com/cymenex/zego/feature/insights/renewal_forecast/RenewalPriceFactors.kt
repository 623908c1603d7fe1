/*
 * Renders the renewal price factors section: a title, a description and three bordered rows for
 * permissions, accidents and changes. Each row is a PriceFactorItem whose click forwards to the
 * matching callback passed into RenewalPriceFactors, so the caller owns all navigation.
 * PriceFactorItem lays out a leading icon, the title, a flexible spacer and a trailing chevron in
 * a fixed-height row.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.modifyIf
import com.cymenex.zego.R

@Composable
fun RenewalPriceFactors(
    modifier: Modifier = Modifier,
    onPermissionsClick: () -> Unit,
    onAccidentsClick: () -> Unit,
    onChangesClick: () -> Unit,
) {
    // The caller's modifier is chained after fillMaxWidth, so it is applied within the full-width
    // constraint rather than replacing it.
    Column(modifier = Modifier.fillMaxWidth().then(modifier)) {
        ZegoText(
            style = ZegoTheme.typography.title,
            text = stringResource(R.string.renewal_forecast_factors_title),
            modifier = Modifier.fillMaxWidth(),
        )
        ZegoText(
            style = ZegoTheme.typography.body,
            text = stringResource(R.string.renewal_forecast_factors_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZegoTheme.spacing.small),
        )
        // The first row sits a large spacing below the description, and the rows after it use
        // medium spacing between them.
        PriceFactorItem(
            title = stringResource(R.string.price_factor_permissions),
            icon = painterResource(R.drawable.ic_share),
            modifier = Modifier.padding(top = ZegoTheme.spacing.large),
            onClick = onPermissionsClick,
        )
        PriceFactorItem(
            title = stringResource(R.string.price_factor_accidents),
            icon = painterResource(R.drawable.ic_claims),
            modifier = Modifier.padding(top = ZegoTheme.spacing.medium),
            onClick = onAccidentsClick,
        )
        PriceFactorItem(
            title = stringResource(R.string.price_factor_changes),
            icon = painterResource(R.drawable.ic_edit),
            modifier = Modifier.padding(top = ZegoTheme.spacing.medium),
            onClick = onChangesClick,
        )
    }
}

/**
 * Preview with no-op callbacks, so the section can render without a hosting screen.
 */
@Preview
@Composable
private fun RenewalPriceFactorsPreview() = ZegoPreview {
    RenewalPriceFactors(
        onPermissionsClick = {},
        onAccidentsClick = {},
        onChangesClick = {},
    )
}

/**
 * The callers here set only the title, icon, modifier and onClick, so every row gets the chevron
 * and the medium icon padding defaults. When onClick is null, modifyIf skips the clickable
 * modifier.
 */
@Composable
private fun PriceFactorItem(
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    trailingIcon: Painter = painterResource(R.drawable.ic_chevron_right),
    iconPadding: Dp = ZegoTheme.spacing.medium,
    onClick: (() -> Unit)? = null,
) {
    // clip comes before clickable so the press indication stays inside the rounded corners. The
    // border uses the same 4.dp shape, so the outline and the clip match.
    Box(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .modifyIf(onClick != null) { clickable { onClick?.invoke() } }
            .border(
                width = 1.dp,
                color = ZegoTheme.colors.border,
                shape = RoundedCornerShape(4.dp),
            ),
    ) {
        Column {
            // A fixed 56.dp height with vertical centering gives each row the same height and
            // lines up the icons and the title on the row's center.
            Row(
                modifier = Modifier.height(56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // contentDescription is null, so the icons are treated as decorative and
                // accessibility services announce only the title text.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    tint = ZegoTheme.colors.icon,
                    modifier = Modifier
                        .padding(
                            start = iconPadding,
                            end = iconPadding,
                        )
                        .size(ZegoTheme.sizes.iconM),
                )
                ZegoText(
                    style = ZegoTheme.typography.title,
                    text = title,
                )
                // The weighted spacer takes all the leftover width, which pushes the trailing icon
                // to the end of the row.
                Spacer(
                    modifier = Modifier
                        .weight(1f),
                )
                // This icon has only end padding, because the spacer already separates it from the
                // title.
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    tint = ZegoTheme.colors.icon,
                    modifier = Modifier
                        .padding(end = iconPadding)
                        .size(ZegoTheme.sizes.iconM),
                )
            }
        }
    }
}
