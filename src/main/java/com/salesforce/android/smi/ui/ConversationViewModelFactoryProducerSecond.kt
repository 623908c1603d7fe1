/*
 * Has the same code as the other conversation producer: on each call it creates a view model
 * factory from the core client and the conversation id.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory

internal class ConversationViewModelFactoryProducerSecond(
    private val coreClient: CoreClient,
    private val fragment: ConversationFragment
) : () -> ViewModelProvider.Factory {

    /**
     * This call also needs the fragment's configuration to be set first, or the !! throws a
     * NullPointerException.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(
            coreClient,
            fragment.configuration!!.conversationId
        )
    }
}
