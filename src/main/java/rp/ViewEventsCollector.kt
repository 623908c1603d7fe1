/*
 * Feeds the view model's viewEvents into a GetQuoteEventCollector that wraps onEvent. invoke
 * suspends until that collect call returns, so it needs its own coroutine.
 */
package rp

import com.cymenex.zego.feature.signin.get_quote.GetQuoteEventCollector
import com.cymenex.zego.feature.signin.get_quote.GetQuoteViewEvent
import com.cymenex.zego.feature.signin.get_quote.GetQuoteViewModel

private class ViewEventsCollector(
    private val viewModel: GetQuoteViewModel,
    private val onEvent: (GetQuoteViewEvent) -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.viewEvents.collect(GetQuoteEventCollector(onEvent))
    }
}
