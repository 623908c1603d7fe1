/*
 * Opens the pre-chat viewer dialog from the conversation screen in the submission-receipt state.
 * The dialog is given only the fields whose user input is not blank, along with the fragment's
 * configuration.
 */
package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.prechat.PreChatFragmentState
import com.salesforce.android.smi.ui.internal.util.safeNavigate

internal suspend fun ConversationFragment.showPreChatViewer(preChatFields: List<PreChatField>?) {
    preChatFields?.let {
        // A null or empty list skips navigation. The blank-input filter runs only after this
        // check, so a list whose fields are all blank still navigates with an empty array.
        if (it.isNotEmpty()) {
            findNavController().safeNavigate(
                ConversationFragmentDirections.actionConversationFragmentToPreChatViewerDialog(
                    configuration,
                    preChatFields.filter { field ->
                        field.userInput.isNotBlank()
                    }.toTypedArray(),
                    PreChatFragmentState.SubmissionReceipt.value
                )
            )
        }
    }
}
