/*
 * Collects the view model's view events, handing each one to a collector built around the string
 * callback.
 */
package personaldetails

import com.cymenex.zego.feature.settings.presentation.personal_details.OpenEditDetailsCollector
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel

private class ViewEventsCollector(
    private val viewModel: PersonalDetailsViewModel,
    private val onEvent: (String) -> Unit,
) {
    suspend operator fun invoke() {
        // This suspends while the events are collected, so cancelling the calling coroutine stops
        // it.
        viewModel.viewEvents.collect(OpenEditDetailsCollector(onEvent))
    }
}
