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
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
fun SettingsScreen(
    model: SettingsViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onHelpClick: () -> Unit,
    onContactClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onLanguageChange: (String) -> Unit,
    onSettingValueChange: (String, String) -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onSignOutClick: () -> Unit
) {
    val uiState = model.state.collectAsState()
    // A plain remember, so an open sign-out dialog is closed again after a configuration change.
    var signOutDialogState by remember {
        mutableStateOf(false)
    }

    val feedbackController = rememberFeedbackController()

    // Runs once while the screen stays in composition, so the collector keeps the callbacks from
    // the first composition. Later changes to those lambdas are not picked up until the screen is
    // re-entered.
    LaunchedEffect(Unit) {
        SettingsViewEventCollector(
            viewModel = model,
            onHelpClick = onHelpClick,
            onBack = onBack,
            onLanguageChange = onLanguageChange,
            onTermsClick = onTermsClick,
            onPrivacyClick = onPrivacyClick,
            onContactClick = onContactClick,
            feedbackController = feedbackController,
            signOutDialogVisibility = { signOutDialogState = it },
            onSettingValueChange = onSettingValueChange,
            onStoreFeedbackClick = onFeedbackClick
        )
    }

    SettingsScreenContent(uiState.value, onSignOutClick) {
        model.trySendEvent(it)
    }

    // Both dialog paths reset the flag. Only the confirm path sends SignOutConfirmAction, and it
    // hides the dialog first.
    if (signOutDialogState) {
        SignOutDialog(
            onConfirmClick = {
                signOutDialogState = false
                model.trySendEvent(SignOutConfirmAction)
            }
        ) {
            // Dismissing only hides the dialog and sends no event.
            signOutDialogState = false
        }
    }
}

@Composable
private fun SettingsScreenContent(
    model: SettingUiModel,
    onBack: (() -> Unit),
    onItemClick: (ViewEvent) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        CollapsiblePageScaffold(
            stringResource(R.string.help_header),
            onBack,
            subtitle = null,
            scrollToTop = true,
            actions = {}
        ) {
            SettingItemComposable(model, onItemClick)
        }

        // Drawn after the scaffold in the same Box, so the overlay sits above the settings
        // content.
        if (model.loadingOverlay) {
            LoadingOverlay()
        }
    }
}

@Composable
private fun SettingsBanners(
    banners: List<SettingsBanner>,
    onClick: (String) -> Unit
) {
    Carousel(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contents = banners.map {
            // The when is used as a value, so it must cover every SettingsBanner. A new banner
            // kind needs its own branch here.
            when (it) {
                SettingsBanner.Referral -> {
                    { SettingsBannerItem(model = it, onClick = onClick) }
                }
            }
        },
        0,
        slideSizeFraction = if (banners.size == 1) 1f else 0.9f
    )
}

@Composable
private fun SettingsButtonListItem(text: String, onClick: () -> Unit) {
    // The row has no outer padding, so the ripple spans the full width, and the 16dp padding is
    // part of the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(56.dp)
            .clickable(
                indication = rememberRipple(),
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
            color = ZegoTheme.colors.H,
            style = ZegoTheme.typography.f
        )
    }
}

@Composable
private fun SettingsListItem(@DrawableRes icon: Int = 0, text: String, onClick: () -> Unit) {
    val themeColors = ZegoTheme.colors

    // Order matters here. The outer padding insets the border, clip keeps the ripple inside the
    // 4dp corners, and the last padding sits inside the border and the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .heightIn(56.dp)
            .border(1.dp, themeColors.e0, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                indication = rememberRipple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 0 is the default and means no leading icon.
        if (icon != 0) {
            Icon(painterResource(icon), contentDescription = null)
        }
        ZegoText(
            text = text,
            modifier = Modifier.weight(1f),
            style = ZegoTheme.typography.f
        )

        Icon(
            painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = themeColors.T
        )
    }
}
