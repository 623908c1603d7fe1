/*
 * Loads the balance screen's data inside a coroutine scope supplied by the caller. It starts the
 * view model's two fetches, passes both results to its state handler and then emits the built
 * state.
 */
package app.balance

import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadBalanceState(
    private val model: BalanceViewModel,
) : suspend (CoroutineScope) -> Unit {
    // fetches balance and cards concurrently, then emits the combined state
    override suspend operator fun invoke(scope: CoroutineScope) {
        val moneyDeferred =
            scope.async {
                model.fetchBalance.invoke()
            }
        val cardsDeferred =
            scope.async {
                model.fetchCards.invoke()
            }
        // Money is awaited before cards. If either fetch throws, its await rethrows, so
        // updateState and emitState are both skipped.
        val updateState = model.stateHandler.updateState(
            moneyDeferred.await(),
            cardsDeferred.await(),
        )
        model.emitState(updateState)
    }
}
