/*
 * Connects a magic-link-sent view model's event flow to a collector object that reacts to each
 * event using the given scope, sent callback and bottom sheet state.
 */
package app.signin.ui

import androidx.compose.material.ModalBottomSheetState
import com.cymenex.zego.feature.signin.email_sent.MagicLinkEventCollector
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view events of [viewModel] with a [MagicLinkEventCollector]
 * built from [scope], [onSent] and [sheetState].
 */
class MagicLinkViewEventsCollector(
    private val viewModel: MagicLinkSentViewModel,
    private val scope: CoroutineScope,
    private val onSent: () -> Unit,
    private val sheetState: ModalBottomSheetState,
) {

    suspend fun collect() {
        // Suspends for as long as the flow keeps emitting, and a new collector object is built on
        // each call to collect.
        viewModel.viewEvents.collect(
            MagicLinkEventCollector(
                scope = scope,
                onSent = onSent,
                sheetState = sheetState,
            )
        )
    }
}
