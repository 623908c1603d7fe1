/*
 * Animates the pager one page forward on each SwipeToNextPage event and ignores all other events.
 */
package tooltip

import androidx.compose.foundation.pager.PagerState
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewEvent
import kotlinx.coroutines.flow.FlowCollector

class PageSwipeCollector(private val pagerState: PagerState) : FlowCollector<TooltipViewEvent> {
    override suspend fun emit(value: TooltipViewEvent) {
        if (value == TooltipViewEvent.SwipeToNextPage) {
            // Clamps at the last page: with 3 pages and the pager on page 2, the target stays 2.
            val nextPageIndex = (pagerState.currentPage + 1).coerceAtMost(pagerState.pageCount - 1)
            pagerState.animateScrollToPage(nextPageIndex)
        }
    }
}
