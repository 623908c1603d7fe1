/*
 * Collects the view model's events with a collector built from two callbacks, suspending until the
 * flow ends or the coroutine is cancelled.
 */
package app.belnovio

import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioEventCollector
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel

private suspend fun collectViewEvents(
    viewModel: BelnoVioViewModel,
    onEvent: () -> Unit,
    onComplete: () -> Unit
) {
    viewModel.viewEvents.collect(
        BelnoVioEventCollector(
            onEvent,
            onComplete
        )
    )
}
