/*
 * Shows a screen of four tappable cards, one per vehicle or service type, and turns each tap into
 * a request to open an external web link. The view-model overload wires the card taps to
 * view-model handlers. It forwards the view model's OpenExternalUrl events to the caller's
 * onExternalUrl callback, so the screen itself never opens a link. It then hands plain callbacks
 * to the stateless overload, which lays out the scaffold, the back arrow and the cards.
 */
package com.cymenex.zego.feature.signin.get_quote

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

/**
 * Entry point used by navigation: the view model is supplied by Hilt unless the caller passes one,
 * and opening links and leaving the screen are both left to the caller.
 */
@Composable
fun GetQuoteScreen(
    model: GetQuoteViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onExternalUrl: (String) -> Unit
) {
    // Forward view events from the view model to the caller
    LaunchedEffect(Unit) {
        // Collection starts once when this composable enters composition and is cancelled when it
        // leaves; recomposition does not restart it. Any new GetQuoteViewEvent subtype needs its
        // own branch here to reach the caller.
        model.viewEvents.collect { event ->
            when (event) {
                is GetQuoteViewEvent.OpenExternalUrl -> onExternalUrl(event.url)
            }
        }
    }
    // Routes the system back gesture to the same onBack as the toolbar arrow, so both exits behave
    // alike.
    BackHandler(
        onBack = onBack
    )
    // Each card lambda calls the matching view-model handler; the handler emits the event that the
    // collector above passes to onExternalUrl.
    GetQuoteScreen(
        onBack = onBack,
        onPrivateHireClick = { model.onPrivateHireClicked() },
        onScooterClick = { model.onScooterClicked() },
        onDeliveryClick = { model.onDeliveryClicked() },
        onVanClick = { model.onVanCourierClicked() }
    )
}

/**
 * Stateless overload that takes only callbacks, so previews and other callers can render it
 * without a view model.
 */
@Composable
fun GetQuoteScreen(
    onBack: () -> Unit,
    onPrivateHireClick: () -> Unit,
    onScooterClick: () -> Unit,
    onDeliveryClick: () -> Unit,
    onVanClick: () -> Unit
) {
    val spacing = ZegoTheme.spacing
    val colors = ZegoTheme.colors
    Scaffold(
        backgroundColor = colors.background,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The arrow has no content description, so accessibility services are
                        // given no label for it.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(spacing.large),
                verticalArrangement = Arrangement.spacedBy(spacing.large)
            ) {
                // Every card uses the same arrow drawable and differs only in its text resources
                // and click callback.
                Card(
                    titleRes = R.string.get_quote_private_hire_title,
                    descriptionRes = R.string.get_quote_private_hire_description,
                    iconRes = R.drawable.ic_arrow_right,
                    onClick = onPrivateHireClick
                )
                Card(
                    titleRes = R.string.get_quote_scooter_title,
                    descriptionRes = R.string.get_quote_scooter_description,
                    iconRes = R.drawable.ic_arrow_right,
                    onClick = onScooterClick
                )
                Card(
                    titleRes = R.string.get_quote_delivery_title,
                    descriptionRes = R.string.get_quote_delivery_description,
                    iconRes = R.drawable.ic_arrow_right,
                    onClick = onDeliveryClick
                )
                Card(
                    titleRes = R.string.get_quote_van_title,
                    descriptionRes = R.string.get_quote_van_description,
                    iconRes = R.drawable.ic_arrow_right,
                    onClick = onVanClick
                )
            }
        }
    )
}

/**
 * Renders the full screen with no-op callbacks inside the theme, which supplies the spacing and
 * colours the layout reads.
 */
@Composable
@Preview
fun GetQuoteScreenPreview() {
    ZegoTheme {
        GetQuoteScreen(
            onBack = {},
            onPrivateHireClick = {},
            onScooterClick = {},
            onDeliveryClick = {},
            onVanClick = {}
        )
    }
}

/**
 * Relies on Card's default empty onClick, so no callback is passed.
 */
@Composable
@Preview
fun InfoCardPreview() {
    ZegoTheme {
        Card(
            titleRes = R.string.get_quote_private_hire_title,
            descriptionRes = R.string.get_quote_private_hire_description,
            iconRes = R.drawable.ic_arrow_right
        )
    }
}

/**
 * Draws a full-width rounded tile with a title, a description and a trailing icon, and calls
 * onClick when the tile is tapped.
 */
@Composable
private fun Card(
    titleRes: Int,
    descriptionRes: Int,
    iconRes: Int,
    onClick: () -> Unit = {}
) {
    val colors = ZegoTheme.colors
    val spacing = ZegoTheme.spacing
    val typography = ZegoTheme.typography
    val sizes = ZegoTheme.sizes

    // The clip comes before background and clickable, so both the fill and the touch ripple follow
    // the 4dp rounded corners; putting the clip later would leave square edges.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colors.containerBackground)
            .clickable { onClick() }
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(spacing.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Inside the Row, the text column claims 85% of the width left after padding. For
            // example, a 300dp inner width gives the text 255dp, and the spacer and icon share the
            // remaining 45dp.
            Column(
                modifier = Modifier.fillMaxWidth(.85f)
            ) {
                ZegoText(
                    text = stringResource(titleRes),
                    color = colors.textPrimary,
                    style = typography.subtitle2
                )
                ZegoText(
                    text = stringResource(descriptionRes),
                    color = colors.textPrimary,
                    style = typography.body3
                )
            }
            Spacer(modifier = Modifier.size(spacing.large))
            // The icon is decorative (null description); the title and description text carry the
            // meaning for accessibility.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(sizes.iconL),
                tint = colors.textPrimary
            )
        }

    }
}
