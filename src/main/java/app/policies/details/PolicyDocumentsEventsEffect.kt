/*
 * Passes each view event from the fragment's view model to the fragment's handleEvent, suspending
 * while the flow is collected.
 */
package app.policies.details

import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsFragment

internal suspend fun PolicyDocumentsEventsEffect(fragment: PolicyDocumentsFragment) {
    fragment.viewModel.viewEvents.collect { fragment.handleEvent(it) }
}
