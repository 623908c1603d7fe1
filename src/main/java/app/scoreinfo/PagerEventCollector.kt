package app.scoreinfo

import androidx.compose.foundation.pager.PagerState
import com.cymenex.zego.feature.scoreinfo.viewmodel.NavigateToPage
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel

class PagerEventCollector(
    private val viewModel: ScoreInfoViewModel,
    private val pagerState: PagerState,
) {
    /**
     * Suspends until viewEvents completes or the calling coroutine is cancelled.
     */
    suspend fun collectViewEvents() {
        // The view model's events are handled by a collector bound to the pager state
        viewModel.viewEvents.collect { if (it is NavigateToPage) pagerState.animateScrollToPage(it.page) }
    }

}
