/*
 * Builds the view model factory for the conversation screen from the core client and the
 * fragment's conversation id, each time the producer is invoked.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory

internal class ConversationViewModelFactoryProducer(
    private val coreClient: CoreClient,
    private val fragment: ConversationFragment
) : () -> ViewModelProvider.Factory {

    /**
     * The fragment's configuration is read here and must already be set, since a null
     * configuration makes the !! throw.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(
            coreClient,
            fragment.configuration!!.conversationId
        )
    }
}
