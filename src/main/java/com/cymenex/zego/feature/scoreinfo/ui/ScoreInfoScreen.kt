/*
 * Shows a swipeable series of score information pages, each with an icon, an optional looping
 * animation, a title and a description, above a row of page dots and one full-width button. The
 * stateful overload collects the view model's state, builds the pager state from the page list and
 * starts PagerEventCollector with the view model and pager state. It then hands everything to the
 * stateless overload. That overload only reads state and reports button taps as the action held in
 * state, so the preview can render it with a handler-built state and a no-op callback.
 */
package com.cymenex.zego.feature.scoreinfo.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.scoreinfo.PagerEventCollector
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoPageItem
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewAction
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoStateHandler
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewState

@Composable
fun ScoreInfoScreen(model: ScoreInfoViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen on each new state, and the by delegate makes the
    // pageCount lambda below read the latest value rather than the first one.
    val state by model.state.collectAsState()
    // The count is a lambda reading state.pageItems, so the pager follows later changes to the page
    // list.
    val pagerState = rememberPagerState(
        pageCount = { state.pageItems.size }
    )

    // Scroll the pager whenever the view model requests another page
    LaunchedEffect(Unit) {
        // The Unit key launches this once for as long as the screen is composed, so new states do
        // not restart the collector; it is cancelled when the screen leaves composition.
        PagerEventCollector(model, pagerState).collectViewEvents()
    }

    // Passing the method reference keeps the stateless overload free of the view model, which is
    // what lets the preview call it directly.
    ScoreInfoScreen(
        state = state,
        pagerState = pagerState,
        onAction = model::handleAction
    )
}

@Composable
fun ScoreInfoScreen(
    state: ScoreInfoViewState,
    pagerState: PagerState,
    onAction: (ScoreInfoViewAction) -> Unit
) {
    // The pager takes weight 1f, so it fills whatever height the dots row and button leave.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Pages are indexed into state.pageItems, so this relies on pageCount staying equal to
        // pages.size.
        HorizontalPager(
            state = pagerState,
            pageContent = {
                val item = state.pageItems[it]
                ScoreInfoPage(item)
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )

        // Page indicator row: its dots are driven only by pagerState, not by state.pageItems.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // One dot per page, filled with the active colour only at currentPage; with three
            // pages and currentPage 1 the dots are inactive, active, inactive.
            repeat(pagerState.pageCount) { iteration ->
                val color = if (pagerState.currentPage == iteration) ZegoTheme.colors.indicatorActive else ZegoTheme.colors.indicatorInactive
                Box(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(color)
                )
            }
        }

        // Both the label and the action sent on tap come from state, so what the button says and
        // does can only change through a new state.
        ZegoButton(
            state.buttonText.resolve(),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            onClick = { onAction(state.buttonAction) }
        )
    }
}

@Composable
fun ScoreInfoPage(item: ScoreInfoPageItem) {
    // fillMaxHeight lets the page use the full weighted pager height, and spacedBy puts xLarge
    // spacing between the icon box, title and description.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.xLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.padding(top = 24.dp)
        ) {
            // The static icon is always drawn; with a null contentDescription, accessibility
            // services treat it as decorative.
            Image(
                painter = painterResource(item.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(82.dp)
                    .align(Alignment.Center)
            )

            // When an animation resource is set, it is drawn centred in the same Box on top of the
            // icon. At 174 by 82 dp it is wider than the 82 dp icon but the same height.
            item.iconAnimation?.let { animation ->
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
                // IterateForever keeps the progress looping for as long as the page stays
                // composed.
                val progress by animateLottieCompositionAsState(composition = composition, iterations = LottieConstants.IterateForever)

                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .size(width = 174.dp, height = 82.dp)
                        .align(Alignment.Center)
                )
            }
        }

        ZegoText(
            text = item.title.resolve(),
            modifier = Modifier.fillMaxWidth(),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.headline,
            textAlign = TextAlign.Center
        )

        ZegoText(
            text = item.description.resolve(),
            modifier = Modifier.fillMaxWidth(),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Two previews render the same content in light and night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ScoreInfoScreenPreview() {
    ZegoPreview {
        ScoreInfoScreen(
            state = ScoreInfoStateHandler().handleInitialState(),
            pagerState = rememberPagerState { 0 },
            onAction = {}
        )
    }
}
