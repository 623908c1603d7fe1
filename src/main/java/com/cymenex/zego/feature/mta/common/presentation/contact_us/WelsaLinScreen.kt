/*
 * Renders a contact screen. WelsaLinScreen puts ContactUsContent inside a Scaffold with a
 * back-arrow top bar. ContactUsContent stacks an icon, a heading, a description, three
 * opening-hours lines, a tappable call row built by CallUsButton and a full-width secondary button
 * at the bottom. The screen holds no state of its own: both actions come in as lambdas and are
 * passed down unchanged. Because of that, the top-bar arrow and the bottom button call the same
 * onBack.
 */
package com.cymenex.zego.feature.mta.common.presentation.contact_us

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R

/**
 * Wires onBack to the top-bar arrow and also to the content's back button, so the two do exactly
 * the same thing; onCallUs goes only to the call row.
 */
@Composable
fun WelsaLinScreen(
    model: WelsaLinViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onCallUs: () -> Unit
) {
    // Drawer gestures are off, so a swipe from the edge cannot open a drawer. The content receives
    // the scaffold's inner padding so that it starts below the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = ""
                        )
                    }
                }
            )
        },
        drawerGesturesEnabled = false,
        backgroundColor = ZegoTheme.colors.background,
        content = { padding ->
            ContactUsContent(
                modifier = Modifier.padding(padding),
                onBackToPolicyDetails = onBack,
                onCallUs = onCallUs
            )
        }
    )
}

@Composable
fun ContactUsContent(
    modifier: Modifier = Modifier,
    onBackToPolicyDetails: () -> Unit,
    onCallUs: () -> Unit
) {
    // The modifier order makes the insets stack: the caller's padding (the scaffold padding) is
    // applied first and the theme's large padding is added inside it. This column has two
    // children: the weighted inner column and the back button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier)
            .padding(ZegoTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height left after the back button is measured,
        // which keeps the button pinned to the bottom however short the text above is.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // align(End) overrides the column's centring for this child only, so the icon sits at
            // the right edge. Color.Unspecified draws the drawable in its own colours instead of
            // tinting it.
            Icon(
                painter = painterResource(id = R.drawable.ic_contact_us),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = ZegoTheme.spacing.medium),
                tint = Color.Unspecified
            )

            // The extra-large padding above and below sets the heading apart from the icon and
            // from the description.
            ZegoText(
                text = stringResource(R.string.mta_contact_customer_service),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = ZegoTheme.spacing.extraLarge, bottom = ZegoTheme.spacing.extraLarge),
                style = ZegoTheme.typography.title4
            )

            ZegoText(
                text = stringResource(R.string.mta_contact_us_description),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = ZegoTheme.spacing.large),
                style = ZegoTheme.typography.body2
            )

            ZegoText(
                text = stringResource(R.string.mta_opening_hours),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = ZegoTheme.spacing.xSmall),
                style = ZegoTheme.typography.body2
            )

            // Only the hours are bold: the day label is appended plain, then the space and the
            // hours go inside the bold span. With label A and hours B the line reads "A B", and
            // only " B" is bold.
            ZegoText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.mta_monday_to_friday))
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(" ")
                        append(stringResource(R.string.mta_monday_to_friday_opening_hours))
                    }
                },
                modifier = Modifier.wrapContentWidth(),
                style = ZegoTheme.typography.body2
            )

            // Saturday line, built the same way as the weekday line: plain label, then a bold
            // space and hours.
            ZegoText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.mta_saturday))
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(" ")
                        append(stringResource(R.string.mta_saturday_opening_hours))
                    }
                },
                modifier = Modifier.wrapContentWidth(),
                style = ZegoTheme.typography.body2
            )

            // Sunday line, built the same way; a change to the day-line format has to be repeated
            // in all three blocks.
            ZegoText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.mta_sunday))
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(" ")
                        append(stringResource(R.string.mta_sunday_opening_hours))
                    }
                },
                modifier = Modifier.wrapContentWidth(),
                style = ZegoTheme.typography.body2
            )

            // The whole call row, including its dividers, sits extra-large space below the opening
            // hours.
            CallUsButton(
                modifier = Modifier.padding(top = ZegoTheme.spacing.extraLarge),
                onClick = onCallUs
            )
        }

        // Navigates back through the callback the caller passed in; in WelsaLinScreen this is the
        // same onBack as the top-bar arrow.
        ZegoButton(
            text = stringResource(R.string.mta_back_to_policy_details),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZegoTheme.spacing.extraLarge),
            size = ButtonSize.Large,
            style = ButtonStyle.Secondary,
            onClick = onBackToPolicyDetails
        )
    }
}

/**
 * The caller's modifier comes before clickable, so padding passed in lies outside the tappable
 * area. The whole column, dividers included, responds to one tap.
 */
@Composable
fun CallUsButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clickable(
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The dividers above and below frame the row, each separated from it by medium spacing.
        Divider(
            modifier = Modifier.padding(bottom = ZegoTheme.spacing.medium),
            color = ZegoTheme.colors.divider
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_phone),
                contentDescription = "",
                tint = ZegoTheme.colors.icon
            )

            // Both texts use align(Bottom), which overrides the row's vertical centring for them.
            // The body2 label and the subtitle2 number therefore share a bottom edge, while the
            // icon stays centred.
            ZegoText(
                text = stringResource(R.string.mta_call_us),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = ZegoTheme.spacing.small)
                    .align(Alignment.Bottom),
                style = ZegoTheme.typography.body2
            )

            // weight(1f) lets the number take the remaining row width. TextAlign.Start keeps it
            // right next to the label instead of spreading it across that width.
            ZegoText(
                text = stringResource(R.string.mta_contact_number),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .weight(1f),
                style = ZegoTheme.typography.subtitle2,
                color = ZegoTheme.colors.textLink,
                textAlign = TextAlign.Start
            )
        }
        Divider(
            modifier = Modifier.padding(top = ZegoTheme.spacing.medium),
            color = ZegoTheme.colors.divider
        )
    }
}

/**
 * The two Preview annotations render the content in light and night mode, with no-op callbacks and
 * no Scaffold or top bar.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    ZegoPreview {
        ContactUsContent(
            onBackToPolicyDetails = {},
            onCallUs = {}
        )
    }
}
