/*
 * Supplies a ViewModelProvider factory that builds any requested view model by reflection, passing
 * it the stored core client and conversation id.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import java.util.UUID

internal class ViewModelFactory(
    val coreClient: CoreClient,
    val conversationId: UUID? =  null
    ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class needs a public constructor taking exactly (CoreClient, UUID);
        // MessageSearchViewModel's @JvmOverloads provides one. A null id is passed through as
        // null.
        return modelClass.getConstructor(CoreClient::class.java, UUID::class.java)
            .newInstance(coreClient, conversationId)
    }

    companion object {

        fun getViewModelFactory(
            coreClient: CoreClient,
            conversationId: UUID? =  null
        ): ViewModelFactory {
            return ViewModelFactory(
                coreClient = coreClient,
                conversationId = conversationId
            )
        }
    }
}
