/*
 * Submits the given pre-chat fields through the conversation client with the loading flag raised,
 * then asks the UI to open the conversation.
 */
package app.chat.prechat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.util.Event

internal class PreChatSubmitCoroutine(
    private val viewModel: CommonViewModel,
    private val formFields: List<PreChatField>,
    private val hiddenFormFields: List<PreChatField>,
    private val enableSubmit: Boolean
) {
    suspend fun run() {
        viewModel._isLoading.postValue(true)

        viewModel.messagingConversationClient
            .submitPreChatData(formFields, hiddenFormFields, enableSubmit)

        viewModel._isLoading.postValue(false)
        // The open event comes after the submit call has returned and loading has been cleared.
        viewModel._openConversationEvent.postValue(Event(true))
    }
}
