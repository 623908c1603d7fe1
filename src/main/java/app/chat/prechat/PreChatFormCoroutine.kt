/*
 * Fetches the remote configuration and decides whether to show a pre-chat form, submit hidden
 * fields directly, or open the conversation straight away. Only the first form in the response is
 * used. The loading flag is set before the fetch and cleared on every branch. Each branch clears
 * it after posting its event, and the form branch clears it right after posting the form event.
 */
package app.chat.prechat

import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.util.Event

import java.util.logging.Level

internal class PreChatFormCoroutine(
    private val viewModel2: CommonViewModel,
    private val enableSubmit: Boolean
) {
    suspend fun run() {
        viewModel2._isLoading.postValue(true)

        val response = viewModel2.coreClient.retrieveRemoteConfiguration().getData()
        val forms = response?.forms

        // A form is considered only when the configuration has forms and no conversation is
        // current. A null response, an empty list or an existing conversation all fall to the
        // final branch.
        if (!forms.isNullOrEmpty() && (viewModel2.messagingConversationClient.currentConversation() == null)) {
            val formFields = forms[0].formFields
            val hiddenFormFields = forms[0].hiddenFormFields

            if (formFields.isNotEmpty()) {
                // union keeps the visible fields first and appends only hidden fields not already
                // present, so a field in both lists appears once.
                viewModel2._openPreChatEvent.postValue(Event(formFields.union(hiddenFormFields).toList()))
                viewModel2._isLoading.postValue(false)
            } else if (hiddenFormFields.isNotEmpty()) {
                // Only hidden fields: submit them with the default visible fields.
                viewModel2.submitPreChatData(hiddenPreChatFields = hiddenFormFields, createConversationOnSubmit = enableSubmit)
                viewModel2._openConversationEvent.postValue(Event(true))
                viewModel2._isLoading.postValue(false)
            } else {
                viewModel2.logger.log(Level.INFO, "Unrecognized form type in remote configuration response.")
                viewModel2._openConversationEvent.postValue(Event(true))
                viewModel2._isLoading.postValue(false)
            }
        } else {
            viewModel2._openConversationEvent.postValue(Event(true))
            viewModel2._isLoading.postValue(false)
        }
    }
}
