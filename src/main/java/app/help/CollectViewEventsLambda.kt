/*
 * Forwards the help view model's view events to a HelpEventCollector, along with the context and
 * the navigation callback.
 */
package app.help

import android.content.Context
import com.cymenex.zego.feature.help.HelpEventCollector
import com.cymenex.zego.feature.help.HelpViewModel

class CollectViewEventsLambda(
    private val viewModel: HelpViewModel,
    private val context: Context,
    private val onNavigate: () -> Unit
) {
    /**
     * Suspends for as long as the event flow is being collected.
     */
    suspend fun collectViewEvents() {
        viewModel.viewEvents.collect(HelpEventCollector(viewModel, context, onNavigate))
    }
}
