/*
 * Runs as a coroutine body that collects the view model's viewEvents with a
 * ScoreInsightsEventCollector built from the eight screen callbacks, so each event reaches the
 * matching callback in turn.
 */
package app.insights.coroutines

import com.cymenex.zego.feature.insights.ScoreInsightsEventCollector
import com.cymenex.zego.feature.insights.ScoreInsightsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's view events and hands each one to the screen callbacks.
 */
class ViewEventsCollector(
    private val viewModel: ScoreInsightsViewModel,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val pairAction: (Any?, Any?) -> Unit,
    private val thirdAction: () -> Unit,
    private val fourthAction: () -> Unit,
    private val fifthAction: () -> Unit,
    private val sixthAction: () -> Unit,
    private val seventhAction: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow emits, so this body returns only when the flow completes
        // or the enclosing scope is cancelled.
        viewModel.viewEvents.collect(
            ScoreInsightsEventCollector(
                firstAction,
                secondAction,
                pairAction,
                thirdAction,
                fourthAction,
                fifthAction,
                sixthAction,
                seventhAction,
            )
        )
    }
}
