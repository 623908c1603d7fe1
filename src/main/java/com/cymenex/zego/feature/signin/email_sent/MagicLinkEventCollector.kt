/*
 * Turns the one-shot events of the email-sent view model into UI effects: a request-link event
 * opens the modal bottom sheet, and a providers event calls the supplied callback.
 */
package com.cymenex.zego.feature.signin.email_sent

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class MagicLinkEventCollector(
    private val coroutineScope: CoroutineScope,
    private val openEmailProvider: () -> Unit,
    private val sheetState: ModalBottomSheetState,
) : FlowCollector<MagicLinkSentEvent> {
    override suspend fun emit(value: MagicLinkSentEvent) {
        // show() suspends while the sheet animates, so it runs in the given scope and emit returns
        // at once.
        when (value) {
            is MagicLinkSentEvent.ShowRequestMagicLinkPopup ->
                coroutineScope.launch { sheetState.show() }

            MagicLinkSentEvent.ShowAvailableEmailProviders -> openEmailProvider()
        }
    }
}
