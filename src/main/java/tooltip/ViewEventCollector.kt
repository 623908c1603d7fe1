/*
 * Feeds the view model's view events to a PageSwipeCollector for the pager, suspending while
 * collection runs.
 */
package tooltip

import androidx.compose.foundation.pager.PagerState
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel

class ViewEventCollector(private val viewModel: TooltipViewModel, private val pagerState: PagerState) {

    suspend fun collectViewEvents() {
        viewModel.viewEvents.collect(PageSwipeCollector(pagerState))
    }
}
