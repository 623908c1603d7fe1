/*
 * Shows a paged tooltip walkthrough driven by a Hilt-provided view model. The stateful entry point
 * collects the view state and sizes a horizontal pager from the list of page models. It also
 * starts a collector that gets both the model and the pager state and runs for as long as the
 * screen stays in composition. The stateless overload lays out the pager, one indicator dot per
 * page and a single primary button. The button's label and action come from whichever page is
 * current, and clicks go to the view model's handleAction. Each page stacks an optional looping
 * Lottie animation over a static icon, followed by centered title and body text.
 */
package com.cymenex.zego.feature.tooltip.presentation

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tooltip.ViewEventCollector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipPageModel
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewAction
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewState

@Composable
fun TooltipScreen(model: TooltipViewModel = hiltViewModel()) {
    // The delegated state is re-read on every emission, so a new page list recomposes the pager,
    // the dots and the button together.
    val state by model.state.collectAsState()

    // The page count is a lambda over the delegated state, so the pager reads the current list
    // size instead of the size at first composition.
    val pagerState =
        rememberPagerState(
            pageCount = {
                state.data.size
            },
        )

    // Keeps the pager in sync with page changes requested by the view model
    LaunchedEffect(Unit) {
        // A Unit key starts this coroutine once per entry into composition and cancels it when the
        // screen leaves, so only one collector is ever running.
        ViewEventCollector(model, pagerState).collectViewEvents()
    }

    TooltipScreen(
        state = state,
        pagerState = pagerState,
        onAction = model::handleAction,
    )
}

@Composable
fun TooltipScreen(
    state: TooltipViewState,
    pagerState: PagerState,
    onAction: (TooltipViewAction) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        // weight(1f) gives the pager all the height left over after the wrap-content dot row and
        // the button are measured.
        HorizontalPager(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
            state = pagerState,
        ) { page ->
            TooltipPage(state.data[page])
        }

        Row(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Only the current page's dot gets the active color; with three pages and currentPage
            // 1, the dots read inactive, active, inactive.
            repeat(pagerState.pageCount) { index ->
                val color =
                    if (pagerState.currentPage == index) {
                        ZegoTheme.colors.indicatorActive
                    } else {
                        ZegoTheme.colors.indicatorInactive
                    }

                // A 50 percent corner radius on an 8dp square turns each dot into a circle, with
                // 6dp of padding on each side separating neighbours.
                Box(
                    modifier =
                        Modifier
                            .padding(horizontal = 6.dp)
                            .size(8.dp)
                            .clip(RoundedCornerShape(50))
                            .background(color),
                )
            }
        }

        // state.data must hold at least one page, because both the label and the click index it
        // directly by currentPage. The click lambda reads currentPage when tapped, so it sends the
        // action of the page visible at that moment.
        ZegoButton(
            text = state.data[pagerState.currentPage].buttonText.resolve(),
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            onClick = {
                onAction(state.data[pagerState.currentPage].buttonAction)
            },
        )
    }
}

@Composable
fun TooltipPage(model: TooltipPageModel) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both children are centered in this Box, so the 174dp-wide animation overlaps the 82dp
        // icon and extends past it on both sides.
        Box(
            modifier =
                Modifier
                    .padding(top = 24.dp),
        ) {
            Image(
                painter = painterResource(id = model.tooltipIcon),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(82.dp)
                        .align(Alignment.Center),
            )

            // The animation layer only exists when the page model carries a raw resource id;
            // otherwise the static icon shows alone.
            model.tooltipIconAnimation?.let { animation ->
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
                // IterateForever keeps the progress looping for as long as this page stays
                // composed.
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever,
                )
                LottieAnimation(
                    modifier =
                        Modifier
                            .size(174.dp, 82.dp)
                            .align(Alignment.Center),
                    composition = composition,
                    progress = { progress },
                )
            }
        }

        // Title and body resolve their text through the same resolve call as the button label, and
        // both are centered across the full width.
        ZegoText(
            modifier = Modifier.fillMaxWidth(),
            text = model.title.resolve(),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.headline,
            textAlign = TextAlign.Center,
        )

        ZegoText(
            modifier = Modifier.fillMaxWidth(),
            text = model.content.resolve(),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Two previews render the same content, one in the default mode and one in night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun TooltipScreenPreview() {
    ZegoPreview {
        // The stateful overload is used here, so the preview goes through hiltViewModel rather
        // than a hand-built state.
        TooltipScreen()
    }
}
