/*
 * Hands each event emitted by the view model's viewEvents to a DocumentsEventCollector built from
 * the navigation and event callbacks and the context.
 */
package app.ui.screens2

import android.content.Context
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsEventCollector
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel

// Collects the view events of the documents view model
class ViewEventsCollectionJob(
    private val viewModel: ViewDocumentsViewModel,
    private val onNavigate: Function1<*, *>,
    private val onEvent: Function1<*, *>,
    private val ctx: Context,
) {
    suspend fun run() {
        // run stays suspended for as long as collection lasts.
        viewModel.viewEvents.collect(
            DocumentsEventCollector(onNavigate, onEvent, ctx)
        )
    }
}
