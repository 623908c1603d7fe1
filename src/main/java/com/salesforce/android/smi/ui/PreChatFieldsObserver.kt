package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.prechat.PreChatFragmentState
import com.salesforce.android.smi.ui.internal.util.safeNavigate

internal class PreChatFieldsObserver(
    private val fragment: ConversationFragment
) : suspend (List<PreChatField>?) -> Unit {

    override suspend fun invoke(list: List<PreChatField>?) {
        // A null or empty list skips navigation. Hidden fields are passed along, so the
        // dialog can include their values on submit.
        if (!list.isNullOrEmpty()) {
            fragment.findNavController().safeNavigate(
                ConversationFragmentDirections.actionConversationFragmentToPreChatViewerDialog(
                    fragment.configuration, list.toTypedArray(),
                    PreChatFragmentState.SessionStart.value
                )
            )
        }
    }
}
