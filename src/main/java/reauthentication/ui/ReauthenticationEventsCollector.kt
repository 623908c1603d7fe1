/*
 * Forwards each event from the view model's viewEvents to onEvent through an EventCollector built
 * with 2; collectEvents suspends while collection runs.
 */
package reauthentication.ui

import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel
import app.survey2.EventCollector

private data class ReauthenticationEventsCollector(
    private val viewModel: ReauthenticationViewModel,
    private val onEvent: (Any?) -> Unit,
) {
    suspend fun collectEvents() {
        viewModel.viewEvents.collect(EventCollector(2, onEvent))
    }
}
