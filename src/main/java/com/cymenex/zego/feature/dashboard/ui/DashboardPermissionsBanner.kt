/*
 * Renders a dashboard banner showing whether the location, motion and background permissions are
 * granted, driven by a PermissionsStatusUiModel.PermissionNotGranted model.
 * DashboardPermissionsBanner draws the model's title and info text, then one PermissionItem row
 * per permission. Each row gets a content lambda from locationPermissionExpandedContent or
 * permissionExpandedContent, whose clickable text passes the matching SettingsDestination to
 * onSettingsClick. PermissionItem picks the icon and tint from the row's granted flag and the
 * shared arePermissionsNeeded flag.
 */
package com.cymenex.zego.feature.dashboard.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zego.design.compose.list.ListItem
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel
import com.cymenex.zego.feature.permissions.ui.SettingsDestination

@Composable
internal fun DashboardPermissionsBanner(
    modifier: Modifier = Modifier,
    granted: PermissionsStatusUiModel.PermissionNotGranted,
    onSettingsClick: (SettingsDestination) -> Unit,
) {
    // Background comes before padding in the chain, so the medium spacing sits inside the rounded
    // coloured shape rather than around it.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = ZegoTheme.colors.bannerBackground,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(ZegoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and info are string resource ids on the model, resolved here during composition.
        ZegoText(
            text = stringResource(granted.title),
            color = ZegoTheme.colors.bannerContent,
            style = ZegoTheme.typography.title,
        )

        ZegoText(
            text = stringResource(granted.info),
            modifier = Modifier.padding(top = ZegoTheme.spacing.small),
            color = ZegoTheme.colors.bannerContent,
            style = ZegoTheme.typography.body,
        )

        // Medium space separates the header text from the rows, while the rows themselves are
        // separated by small spaces.
        Spacer(modifier = Modifier.height(ZegoTheme.spacing.medium))

        // Each onClick is wrapped in remember keyed on onSettingsClick, so the row keeps the same
        // lambda across recompositions and gets a new one only when the caller passes a different
        // callback.
        PermissionItem(
            title = stringResource(R.string.permission_location),
            arePermissionsNeeded = granted.arePermissionsNeeded,
            expandedContent =
                locationPermissionExpandedContent(
                    onClick = remember(onSettingsClick) { { onSettingsClick(SettingsDestination.LOCATION) } }
                ),
            granted = granted.locationGranted,
        )
        Spacer(modifier = Modifier.height(ZegoTheme.spacing.small))
        // Motion and background rows share permissionExpandedContent and differ only in
        // description string and destination.
        PermissionItem(
            title = stringResource(R.string.permission_motion),
            arePermissionsNeeded = granted.arePermissionsNeeded,
            expandedContent =
                permissionExpandedContent(
                    description = stringResource(id = R.string.permission_motion_access_desc),
                    onClick = remember(onSettingsClick) { { onSettingsClick(SettingsDestination.MOTION) } },
                ),
            granted = granted.motionGranted,
        )
        Spacer(modifier = Modifier.height(ZegoTheme.spacing.small))
        PermissionItem(
            title = stringResource(R.string.permission_background),
            arePermissionsNeeded = granted.arePermissionsNeeded,
            expandedContent =
                permissionExpandedContent(
                    description = stringResource(id = R.string.permission_background_access_desc),
                    onClick = remember(onSettingsClick) { { onSettingsClick(SettingsDestination.BACKGROUND) } },
                ),
            granted = granted.backgroundGranted,
        )
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DashboardPermissionsBannerPreview() {
    ZegoPreview {}
}

/**
 * Rows hold no state; expansion and the trailing chevron are handled by ListItem.
 */
@Composable
private fun PermissionItem(
    title: String,
    arePermissionsNeeded: Boolean,
    expandedContent: (@Composable ColumnScope.() -> Unit)?,
    granted: Boolean,
) {
    // Tint cases: granted gives valid; missing with arePermissionsNeeded true gives iconError;
    // missing with arePermissionsNeeded false gives contentDisabled.
    val iconColor =
        if (!granted) {
            if (arePermissionsNeeded) ZegoTheme.colors.iconError else ZegoTheme.colors.contentDisabled
        } else {
            ZegoTheme.colors.valid
        }

    // The drawable depends only on granted, so a missing permission that is not needed still shows
    // ic_error, only tinted as disabled.
    val iconDrawable =
        painterResource(if (!granted) R.drawable.ic_error else R.drawable.ic_valid)

    // A granted row has no content, so it cannot expand, so the settings link appears only
    // for missing permissions.
    ListItem(
        text = title,
        icon = iconDrawable,
        tint = iconColor,
        content = if (granted) null else expandedContent,
        trailingIcon = painterResource(id = R.drawable.ic_chevron_down),
    )
}

/**
 * Behaves like permissionExpandedContent with the location description fixed inside. Only the text
 * itself is clickable, not the whole expanded area.
 */
@Composable
private fun locationPermissionExpandedContent(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
    ZegoText(
        text = stringResource(R.string.permission_location_access_desc),
        modifier = Modifier.clickable(onClick = onClick),
        color = ZegoTheme.colors.bannerContent,
        style = ZegoTheme.typography.body,
    )
}

/**
 * Returns a composable lambda instead of emitting UI directly. The description is resolved by the
 * caller before the lambda is built, and the lambda runs only when ListItem shows the expanded
 * content.
 */
@Composable
private fun permissionExpandedContent(
    description: String,
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ZegoText(
        text = description,
        modifier = Modifier.clickable(onClick = onClick),
        color = ZegoTheme.colors.bannerContent,
        style = ZegoTheme.typography.body,
    )
}
