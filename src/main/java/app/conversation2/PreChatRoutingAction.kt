package app.conversation2

import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class PreChatRoutingAction(
  private val model2: ConversationViewModel
) {

  suspend fun route() {
    val remoteConfiguration: RemoteConfiguration? =
      model2.coreClient.retrieveRemoteConfiguration().getData()
    val forms = remoteConfiguration?.forms
    // Only the first form is used, and an empty forms list yields empty field lists.
    val formFields = forms?.firstOrNull()?.formFields ?: emptyList()
    val hiddenFormFields = forms?.firstOrNull()?.hiddenFormFields ?: emptyList()

    // Hidden fields alone never trigger resubmission. When visible fields exist, union drops
    // duplicates between the two lists.
    if (formFields.isNotEmpty()) {
      // If form fields exist, emit them so pre-chat gets submitted again
      model2._reSubmitPreChatEvent.tryEmit(formFields.union(hiddenFormFields).toList())
    } else {
      // Otherwise retry the last conversation entry that requires pre-chat with the routing attributes
      val conversationEntries =
        model2.messagingConversationClient.conversationEntries().getData()
      val lastPrechatRequiredEntry =
        conversationEntries
          ?.lastOrNull { model2.isPreChatRequired(it) }
      // Nothing happens when no entry needs pre-chat. formFields is always empty here, so only
      // hidden fields are passed.
      lastPrechatRequiredEntry?.let {
        // Prechat entry exists on conversation
        model2.retryEntryWithRoutingAttributes(
          lastPrechatRequiredEntry,
          formFields,
          hiddenFormFields
        )
      }
    }
  }
}
