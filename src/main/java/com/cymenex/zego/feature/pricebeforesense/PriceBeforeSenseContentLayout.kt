/*
 * Renders the PriceBeforeSense screen body by branching on the view state: an empty generic view
 * for a fetch error, a loading screen while loading, and a scrollable quote layout for a
 * RenewalQuote. The quote layout stacks, top to bottom, a header (the renewed card or the
 * quote-ready header), a rounded card top edge, the score item, a breakdown title and the quote
 * content, with a spacer pushing the renew button down. The renew button appears only when the
 * quote is neither auto-renewing nor already renewed. Its click goes straight to onRenew, so the
 * caller decides what renewing does.
 */
package com.cymenex.zego.feature.pricebeforesense

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.LoadingScreen

@Composable
internal fun PriceBeforeSenseContentLayout(
    state: PriceBeforeSenseViewState,
    onRenew: () -> Unit,
    paddingValues: PaddingValues,
) {
    // ErrorFetchingPBS and Loading are matched by equality, while RenewalQuote is matched by type
    // so its properties are smart-cast for use below; any other state renders nothing.
    when {
        state == PriceBeforeSenseViewState.ErrorFetchingPBS -> {
            EmptyGenericContent()
        }

        state == PriceBeforeSenseViewState.Loading -> {
            LoadingScreen()
        }

        state is PriceBeforeSenseViewState.RenewalQuote -> {
            // verticalScroll comes before the padding modifiers, so the paddingValues insets and
            // bottom spacing are applied inside the scrolled content and scroll with it rather
            // than staying fixed at the edges.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState())
                    .padding(paddingValues)
                    .padding(bottom = ZegoTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ZegoTheme.colors.surface)
                        .padding(horizontal = ZegoTheme.spacing.medium)
                        .padding(vertical = ZegoTheme.spacing.medium),
                    contentAlignment = Alignment.Center,
                ) {
                    // A renewed quote shows the renewed card instead of the expiry header,
                    // whatever the autoRenewal value is.
                    if (state.isRenewed) {
                        PbsRenewedCard()
                    } else {
                        QuoteReadyHeader(state.expireDays, state.autoRenewal)
                    }
                }
                // The outer box keeps the surface colour behind the 16dp rounded corners, so the
                // corners blend into the header above instead of showing the page background.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ZegoTheme.colors.surface),
                    contentAlignment = Alignment.Center,
                ) {
                    // Rounded top edge of the card below the header
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                ZegoTheme.colors.cardBackground,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp,
                                ),
                            )
                            .height(16.dp),
                        contentAlignment = Alignment.Center,
                    ) {}
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.padding(horizontal = ZegoTheme.spacing.medium),
                ) {
                    // The score is passed as text through toString, so its display format is
                    // whatever that type's toString produces.
                    YourMibeLorItem(
                        score = state.mibeLor.toString(),
                        rating = state.mibeLorType,
                    )
                    PbsSpacing()
                    val text = stringResource(R.string.pbs_price_breakdown_title)
                    ZegoText(
                        text = text,
                        color = ZegoTheme.colors.textPrimary,
                        style = ZegoTheme.typography.bodyMedium,
                        textAlign = TextAlign.Start,
                    )
                    PbsSpacing()
                    // The whole state is handed to RenewalQuoteContent, which is drawn inside the
                    // PbsBox container under the breakdown title.
                    PbsBox {
                        RenewalQuoteContent(state)
                    }
                }
                // Takes the leftover height in the column so the renew button is pushed below all
                // the content.
                Spacer(modifier = Modifier.weight(1f, true))
                // The button shows only when both flags are false; for example autoRenewal=true
                // with isRenewed=false hides it, and so does isRenewed=true.
                if (state.autoRenewal.not() && state.isRenewed.not()) {
                    ZegoButton(
                        text = stringResource(id = R.string.policy_details_renew_now),
                        size = ButtonSize.Large,
                        style = ButtonStyle.Primary,
                        enabled = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ZegoTheme.spacing.medium)
                            .padding(bottom = ZegoTheme.spacing.medium),
                        onClick = onRenew,
                    )
                }
            }
        }

        else -> {}
    }
}
