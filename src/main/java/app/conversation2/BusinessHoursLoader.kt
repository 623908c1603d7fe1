/*
 * Fetches business hours from the view model's core client and emits the unwrapped data into its
 * business-hours flow.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal suspend fun BusinessHoursLoader(viewModel: ConversationViewModel) {
    viewModel._businessHours.emit(viewModel.coreClient.retrieveBusinessHours().getData())
}
