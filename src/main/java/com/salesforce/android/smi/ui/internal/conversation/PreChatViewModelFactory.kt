/*
 * Supplies a ViewModelProvider factory for the pre-chat screen. Its create method returns a
 * PreChatViewModel built only from the stored preChatFields, whatever class is requested.
 * coreClient and conversationId are stored with the fields but are not passed to that view model.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel
import java.util.UUID

internal class PreChatViewModelFactory(
    val coreClient: CoreClient,
    val conversationId: UUID? =  null,
    val preChatFields: List<PreChatField>
    ) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, and the result is cast to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PreChatViewModel(preChatFields) as T
    }

    companion object {

        /**
         * Named-argument shortcut for the constructor, with conversationId defaulting to null.
         */
        fun getViewModelFactory(
            coreClient: CoreClient,
            conversationId: UUID? =  null,
            preChatFields: List<PreChatField>
        ): PreChatViewModelFactory {
            return PreChatViewModelFactory(
                coreClient = coreClient,
                conversationId = conversationId,
                preChatFields = preChatFields
            )
        }
    }
}
