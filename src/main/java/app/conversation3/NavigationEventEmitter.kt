/*
 * From a coroutine, pushes one fixed navigation event into the view model's navigation flow; the
 * scope argument is not read.
 */
package app.conversation3

import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel
import kotlinx.coroutines.CoroutineScope

class NavigationEventEmitter(
    private val model: ConversationOptionsViewModel,
    private val event: ConversationOptionsViewModel.ConversationOptionsNavigationEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The Boolean that tryEmit returns is discarded, so an event the flow does not accept is
        // lost silently.
        model._navigationEventFlow.tryEmit(event)
    }
}
