/*
 * Shared view model that relays action-menu callbacks to the UI and starts the pre-chat load and
 * submit steps. Each ActionEventListener override wraps its arguments in one ActionEvent and emits
 * it on a shared flow the UI collects, and an event emitted with no collector is dropped. Pre-chat
 * work runs in viewModelScope by passing this instance to PreChatFormCoroutine or
 * PreChatSubmitCoroutine, which gives them its public client and LiveData fields. The LiveData
 * fields carry loading state and navigation events for observers.
 */
package com.salesforce.android.smi.ui.internal.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.actionmenu.ActionEventListener
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import com.salesforce.android.smi.ui.internal.util.Event
import java.io.File
import java.util.UUID
import java.util.logging.Logger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.chat.prechat.PreChatFormCoroutine
import app.chat.prechat.PreChatSubmitCoroutine

internal class CommonViewModel(
    val coreClient: CoreClient,
    conversationId: UUID? = null
) : ViewModel(), ActionEventListener {

    internal companion object {
        private val TAG = CommonViewModel::class.java.name
    }

    val logger: Logger = Logger.getLogger(TAG)

    /**
     * Binds to the given conversation when an id is passed, otherwise to the client from the
     * no-argument conversationClient call.
     */
    val messagingConversationClient =
        conversationId?.let {
            coreClient.conversationClient(it)
        } ?: coreClient.conversationClient()

    /**
     * Starts as false wrapped in Event, so an observer that attaches at once still receives a
     * value.
     */
    val _openConversationEvent = MutableLiveData(Event(false))
    val openConversationEvent: LiveData<Event<Boolean>> = _openConversationEvent

    val _openPreChatEvent = MutableLiveData(Event(emptyList<PreChatField>()))
    val openPreChatEvent: LiveData<Event<List<PreChatField>>> = _openPreChatEvent

    /**
     * Starts true, so loading is reported from the start, before retrieveRemoteConfiguration has
     * run.
     */
    val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * replay = 0 keeps a new collector, such as a recreated view, from getting past actions again.
     * DROP_OLDEST replaces the buffered event rather than suspending.
     */
    private val _eventFlow =
        MutableSharedFlow<ActionEvent>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val flow = _eventFlow.asSharedFlow()

    private fun sendEvent(event: ActionEvent) {
        // tryEmit never suspends, and with DROP_OLDEST it always succeeds. A second event emitted
        // before the collector takes the first replaces it in the one-slot buffer, and the return
        // value is ignored.
        _eventFlow.tryEmit(event)
    }

    override fun attachPhoto(file: File) {
        sendEvent(ActionEvent.AttachPhoto(file))
    }

    override fun jumpTo(entryId: String) {
        sendEvent(ActionEvent.JumpTo(entryId))
    }

    override fun openCamera() {
        sendEvent(ActionEvent.OpenCamera)
    }

    override fun openFile() {
        sendEvent(ActionEvent.OpenFile)
    }

    override fun openGallery() {
        sendEvent(ActionEvent.OpenGallery)
    }

    override fun retryWithRoutingAttributes(
        preChatFields: List<PreChatField>,
        hiddenPreChatFields: List<PreChatField>
    ) {
        sendEvent(ActionEvent.RetryWithRoutingAttributes(preChatFields, hiddenPreChatFields))
    }

    override fun showPermissionsDialog(permissionType: PermissionType) {
        sendEvent(ActionEvent.ShowPermissionsDialog(permissionType))
    }

    /**
     * Returns the launched Job. viewModelScope cancels the work when the view model is cleared.
     */
    fun retrieveRemoteConfiguration(createConversationOnSubmit: Boolean) =
        viewModelScope.launch {
            PreChatFormCoroutine(this@CommonViewModel, createConversationOnSubmit).run()
        }

    /**
     * By default it submits empty field lists and creates a conversation on submit.
     */
    fun submitPreChatData(
        preChatFields: List<PreChatField> = emptyList(),
        hiddenPreChatFields: List<PreChatField> = emptyList(),
        createConversationOnSubmit: Boolean = true
    ) =
        viewModelScope.launch {
            PreChatSubmitCoroutine(
                this@CommonViewModel,
                preChatFields,
                hiddenPreChatFields,
                createConversationOnSubmit
            ).run()
        }
}
