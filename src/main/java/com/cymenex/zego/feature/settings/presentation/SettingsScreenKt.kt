/*
 * Shows the settings screen. It reads state from the view model, draws it inside a collapsible
 * page scaffold and sends each tapped SettingsAction back through emitAction. One-off view events
 * are collected and handed to SettingsEventCollector, along with the navigation callbacks, a
 * feedback controller and the sign-out dialog flag. That flag is the state shared between the
 * collector and the dialog, and the dialog shows while it is true. settingItems builds the list
 * rows: an optional banner carousel, then one bordered or plain row per item.
 */
package com.cymenex.zego.feature.settings.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.settings2.SettingItemComposable
import com.cymenex.zego.coreui.component.resolve
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.LoadingOverlay
import com.cymenex.zego.feature.feedback.rememberFeedbackController
import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold
import com.cymenex.zego.ui.carousel.Carousel

@Composable
internal fun SettingsScreen(
    model: SettingsViewModel = hiltViewModel(),
    onHelp: () -> Unit,
    onFaqs: () -> Unit,
    onTermsAndConditions: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onLeaderboard: (String?) -> Unit,
    onReferAFriend: (String?, String?) -> Unit,
    onPersonalDetails: () -> Unit,
    onLogin: () -> Unit,
    onBack: () -> Unit
) {
    // collectAsState with no initial value reads the current value of model.state, and every new
    // emission recomposes the screen.
    val uiState = model.state.collectAsState()
    // Starts false, so no dialog shows at first; remember keeps the flag across recompositions so
    // the collector and the dialog see the same value.
    val signOutDialogState = remember {
        mutableStateOf(false)
    }

    val feedbackController = rememberFeedbackController()

    // The Unit key starts the collection once, when the screen enters composition, and cancels it
    // when the screen leaves. Recomposing does not restart it, so the collector keeps the
    // callbacks from the first composition.
    LaunchedEffect(Unit) {
        model.viewEvents.collect(
            SettingsEventCollector(
                onFaqs = onFaqs,
                onHelp = onHelp,
                onLeaderboard = onLeaderboard,
                onLogin = onLogin,
                onPersonalDetails = onPersonalDetails,
                onPrivacyPolicy = onPrivacyPolicy,
                onTermsAndConditions = onTermsAndConditions,
                onReferAFriend = onReferAFriend,
                feedbackController = feedbackController,
                signOutDialogState = signOutDialogState
            )
        )
    }

    // A tap never navigates here directly; it only reaches emitAction, and any outcome comes back
    // as new state or as a view event.
    SettingsScreenContent(uiState.value, onBack) {
        model.emitAction(it)
    }

    // Both dialog paths reset the flag. Only the confirm path sends SignOut, through
    // SignOutConfirmAction.
    if (signOutDialogState.value) {
        SignOutDialog(
            onSignOut = SignOutConfirmAction(model, signOutDialogState)
        ) {
            signOutDialogState.value = false
        }
    }
}

@Composable
private fun SettingsScreenContent(
    model: SettingUiModel,
    onBack: (() -> Unit),
    onItemClick: (SettingsAction) -> Unit
) {
    // The overlay is declared after the scaffold in the same Box, so it draws on top of the whole
    // page.
    Box(modifier = Modifier.fillMaxSize()) {
        CollapsiblePageScaffold(
            stringResource(R.string.help_header),
            onBack,
            actions = {}
        ) {
            SettingItemComposable(model, onItemClick)
        }

        // While loadingOverlay is true the overlay covers the list; the scaffold underneath stays
        // composed.
        if (model.loadingOverlay) {
            LoadingOverlay()
        }
    }
}

/**
 * The banners first, then one row per setting item; a click hands on the item's action.
 */
internal fun LazyListScope.settingItems(model: SettingUiModel, onItemClick: (SettingsAction) -> Unit) {
    // The whole carousel is a single lazy item, and it is added only when there is at least one
    // banner. An empty list adds no row at all.
    if (model.banners.isNotEmpty()) item { SettingsBanners(model.banners, onItemClick) }
    // A SettingListItem gets the bordered row with a chevron, and a SettingButtonItem gets the
    // plain row. No icon is passed, so the bordered rows show only the chevron.
    items(model.items) { item ->
        when (item) {
            is SettingListItem -> SettingsListItem(text = resolve(item.title)) { onItemClick(item.action) }
            is SettingButtonItem -> SettingsButtonListItem(resolve(item.title)) { onItemClick(item.action) }
        }
    }
}

@Composable
private fun SettingsBanners(
    banners: List<SettingsBanner>,
    onClick: (SettingsAction) -> Unit
) {
    Carousel(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        cards = banners.map {
            { SettingsBannerItem(model = it, onClick = onClick) }
        },
        0,
        cardFraction = if (banners.size == 1) 1f else 0.9f
    )
}

@Composable
private fun SettingsBannerItem(model: SettingsBanner, onClick: (SettingsAction) -> Unit) {
    // clip comes before background so the fill has rounded corners, and clickable comes before
    // padding so the padded area also takes taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(ZegoTheme.colors.primarySurface)
            .clickable { onClick(model.action) }
            .padding(16.dp)
    ) {
        // The title and subtitle are fixed referral strings, so every banner shows the same text
        // and differs only in the action it sends.
        ZegoText(text = stringResource(R.string.referral_banner_title), color = ZegoTheme.colors.selectedText, style = ZegoTheme.typography.subtitle)
        ZegoText(text = stringResource(R.string.referral_banner_subtitle), color = ZegoTheme.colors.selectedText, style = ZegoTheme.typography.body)
    }
}

@Composable
private fun SettingsButtonListItem(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(56.dp)
            .clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZegoText(
            text = text,
            modifier = Modifier.weight(1f),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.body
        )
    }
}

@Composable
private fun SettingsListItem(@DrawableRes icon: Int = 0, text: String, onClick: () -> Unit) {
    val themeColors = ZegoTheme.colors

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .heightIn(56.dp)
            .border(1.dp, themeColors.border, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != 0) {
            Icon(painterResource(icon), contentDescription = null)
        }
        // weight(1f) gives the text all leftover width, which pushes the chevron to the row's end.
        ZegoText(
            text = text,
            modifier = Modifier.weight(1f),
            style = ZegoTheme.typography.body
        )

        Icon(
            painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = themeColors.icon
        )
    }
}
