/*
 * Renders a feedback screen whose icon, title, body, improvement section and link text all come
 * from an ExtraFeedbackViewState. The stateful overload gets its view model from Hilt, observes
 * its state, and turns a learn-more tap into a LearnMoreClick action. When the model emits a
 * GoToLearnMore view event, that overload calls navigateTo with the event's destination. The
 * stateless overload only draws a given state and reports taps through a callback, so previews can
 * pass it a fixed state such as Acceleration.
 */
package com.cymenex.zego.feature.trackinginfo.abc.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.tooltip.noRippleClickable
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.navigation.Dest
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackAction
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewEvent
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewState

@Composable
public fun ExtraFeedbackScreen(
    model: ExtraFeedbackViewModel = hiltViewModel(),
    navigateTo: (Dest) -> Unit,
) {
    // collectAsState recomposes the screen each time the view model's state flow emits a new
    // value.
    val state by model.state.collectAsState()
    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. Any view event other than GoToLearnMore is ignored here.
    LaunchedEffect(Unit) {
        model.viewEvents.collect { if (it is ExtraFeedbackViewEvent.GoToLearnMore) navigateTo(it.dest) }
    }
    // The tap handler only emits an action. Navigation happens later, when the matching view event
    // arrives through the collector above.
    ExtraFeedbackScreen(state) { model.emitAction(ExtraFeedbackAction.LearnMoreClick) }
}

@Composable
public fun ExtraFeedbackScreen(state: ExtraFeedbackViewState, learnMoreClickHandler: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            painter = painterResource(id = state.iconRes),
            contentDescription = null,
            modifier = Modifier.size(82.dp),
        )
        ZegoText(
            modifier = Modifier.fillMaxWidth(),
            text = state.title.resolve(),
            style = ZegoTheme.typography.title1,
            color = ZegoTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        ZegoText(
            modifier = Modifier.fillMaxWidth(),
            text = state.text.resolve(),
            style = ZegoTheme.typography.bodyMedium,
            color = ZegoTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // HowToImprove receives the already resolved value rather than the raw state field.
        HowToImprove(state.howToImprove.resolve())
        // The full-width Box makes the whole row tappable without a ripple, not just the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(onClick = { learnMoreClickHandler() }),
            contentAlignment = Alignment.Center,
        ) {
            // The padding sits inside the clickable Box, so it enlarges the tap area around the
            // link text.
            ZegoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = state.learnMoreText.resolve(),
                style = ZegoTheme.typography.subtitle2,
                color = ZegoTheme.colors.textLink,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The two annotations render the same preview in both light and night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
public fun ExtraFeedbackScreenPreview() {
    ZegoPreview {
        ExtraFeedbackScreen(
            state = ExtraFeedbackViewState.Acceleration,
            learnMoreClickHandler = {},
        )
    }
}
