/*
 * Builds the ViewModelProvider.Factory for a pre-chat viewer fragment. Variant 0 gives a
 * PreChatViewModelFactory fed the fragment's f.conversationId and a list copy of its g. Any other
 * variant gives a ViewModelFactory with only that conversation id.
 */
package app.chat3

import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.conversation.PreChatViewModelFactory
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewerFragment

internal class ViewModelFactoryProvider(
    private val client: CoreClient,
    private val fragment: PreChatViewerFragment,
    private val variant: Int,
) : () -> ViewModelProvider.Factory {
    /**
     * Both branches call createFactory, which makes the choice on variant itself, and each
     * invocation builds a new factory.
     */
    override fun invoke(): ViewModelProvider.Factory = when (variant) {
        0 -> createFactory()
        else -> createFactory()
    }

    private fun createFactory(): ViewModelProvider.Factory = when (variant) {
        0 -> PreChatViewModelFactory(
            client,
            fragment.f.conversationId,
            fragment.g.toList(),
        )

        else -> ViewModelFactory(
            client,
            fragment.f.conversationId
        )
    }
}
