/*
 * Runs as a coroutine body that fetches insights through the view model's use case, turns them
 * into state with its state handler and emits that state. Any exception other than cancellation
 * goes to the view model's logger.
 */
package app.insights.coroutines

import com.cymenex.zego.feature.insights.ScoreInsightsViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Loads the score insights and publishes them as new state; any failure other than cancellation is logged.
 */
class FetchScoreInsightsCoroutine(
    private val viewModel: ScoreInsightsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            val insights = viewModel.fetchScoreInsightsUseCase.invoke()
            viewModel.emitState(viewModel.stateHandler.handleFetched(insights))
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, and only other exceptions
            // become a failure result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.logger.error(viewModel.TAG, "Failed to fetch score history", error)
        }
    }
}
