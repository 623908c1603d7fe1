/*
 * Shows a terms-of-service agreement screen and turns its taps into view-model actions. The first
 * `TermsScreen` wires a `TermsViewModel`: it forwards the model's `viewEvents` to `onEvent`, sends
 * system back presses to `onBack`, and maps each of the three UI callbacks to a `TermsAction`. The
 * second overload holds no state and lays out a title, an informative banner, an explanation, a
 * paragraph with two tappable link ranges and an agree button at the bottom. Taps on the paragraph
 * are matched to a link through string annotations that are keyed the same way in the builder and
 * the click handler.
 */
package com.cymenex.zego.feature.terms.presentation

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.banner.AlertBanner
import com.zego.design.compose.banner.AlertStyle
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.terms.viewmodel.TermsAction
import com.cymenex.zego.feature.terms.viewmodel.TermsEvent
import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel

@Composable
internal fun TermsScreen(
    model: TermsViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onEvent: (TermsEvent) -> Unit,
) {
    // Keyed on `Unit`, collection starts once when the screen enters composition and is cancelled
    // when it leaves; recomposition does not restart it, so the `onEvent` captured on first
    // composition keeps receiving events.
    LaunchedEffect(Unit) {
        model.viewEvents.collect { event -> onEvent(event) }
    }
    // While this screen is composed, back presses go to `onBack` instead of the default back
    // handling.
    BackHandler(onBack = onBack)
    // The call has no `model` argument, so it resolves to the stateless overload below.
    TermsScreen(
        onTermsClick = { model.emitAction(TermsAction.TermsAndConditionsClicked) },
        onPrivacyClick = { model.emitAction(TermsAction.PrivacyPolicyClicked) },
        onAgreeClick = { model.emitAction(TermsAction.AgreeTermsAction) }
    )
}

@Composable
fun TermsScreen(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onAgreeClick: () -> Unit
) {

    // `fillMaxSize` gives the column a bounded height, which the `weight` spacer needs in order to
    // push the agree button to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {

        ZegoText(
            text = stringResource(R.string.terms_tos_title),
            modifier = Modifier.padding(top = 56.dp),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.title
        )
        Spacer(modifier = Modifier.height(16.dp))

        AlertBanner(
            style = AlertStyle.INFORMATIVE,
            message = stringResource(R.string.terms_before_tv),
            title = ""
        )

        ZegoText(
            text = stringResource(R.string.terms_agree_explanation),
            modifier = Modifier.padding(top = ZegoTheme.spacing.medium),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.body
        )

        val linkTerms = stringResource(R.string.terms_and_conditions)
        val linkPrivacy = stringResource(R.string.terms_privacy_policy)
        // Both link texts are put into the format string, so `indexOf` can later find their exact
        // positions in the final text.
        val allText = stringResource(
            R.string.terms_privacy_links,
            linkTerms, linkPrivacy
        )
        val annotatedLinkString: AnnotatedString = buildAnnotatedString {
            // The base colour and typography cover the whole text, and the later `addStyle` calls
            // override only the colour on the link ranges.
            withStyle(ZegoTheme.typography.body.toSpanStyle().copy(color = ZegoTheme.colors.textPrimary)) {
                append(allText)
            }

            // The range depends on `allText` containing `linkTerms` word for word, and `indexOf`
            // takes the first match. For example, with "Read Terms and Privacy" and "Terms", the
            // start is 5 and the end is 10.
            val startIndex = allText.indexOf(linkTerms)
            addStyle(
                style = SpanStyle(color = ZegoTheme.colors.textLink),
                start = startIndex,
                end = startIndex + linkTerms.length
            )
            // The "LINK" tag and "TOS" value are the keys the click handler reads back, so both
            // places must use the same strings.
            addStringAnnotation(
                tag = "LINK",
                annotation = "TOS",
                start = startIndex,
                end = startIndex + linkTerms.length
            )

            // The privacy range is found the same way, also using the first occurrence of
            // `linkPrivacy` in `allText`.
            val startIndex1 = allText.indexOf(linkPrivacy)
            addStyle(
                style = SpanStyle(color = ZegoTheme.colors.textLink),
                start = startIndex1,
                end = startIndex1 + linkPrivacy.length
            )
            addStringAnnotation(
                tag = "LINK",
                annotation = "PP",
                start = startIndex1,
                end = startIndex1 + linkPrivacy.length
            )
        }

        // A tap outside both annotated ranges gets an empty list, so `firstOrNull` returns null
        // and nothing is called.
        ClickableText(
            text = annotatedLinkString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ZegoTheme.spacing.medium),
            onClick = { offset ->
                // Dispatch to the link whose annotation covers the tapped offset
                annotatedLinkString.getStringAnnotations(tag = "LINK", start = offset, end = offset)
                    .firstOrNull()?.let { annotation ->
                        when (annotation.item) {
                            "TOS" -> onTermsClick()
                            "PP" -> onPrivacyClick()
                        }
                    }
            },
        )

        // The weighted spacer takes all the leftover height, which keeps the button at the bottom
        // whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        ZegoButton(
            text = stringResource(R.string.terms_agree),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            onClick = onAgreeClick
        )
    }
}

/**
 * Two previews render the layout in the default mode and in night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun TermsScreenPreview() {
    ZegoPreview {
        // The no-op callbacks let the layout render without a view model.
        TermsScreen(onTermsClick = {}, onPrivacyClick = {}, onAgreeClick = {})
    }
}
