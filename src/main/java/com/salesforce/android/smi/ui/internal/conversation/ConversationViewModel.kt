/*
 * Backs a messaging conversation screen by turning the conversation client's data into observable
 * UI state and turning user actions into client calls. Paged entries flow from the client, keep
 * only successful results, and are mapped into UI entries against the latest conversation.
 * Pre-chat card and merge separators are then inserted, and the typing indicator is added as a
 * header. The typing indicator combines remote typing events with timeout events, and each sender
 * subject has its own timeout job. The init block starts the core client with viewModelScope and
 * listens for remote entries, and onCleared stops the client and cancels the scope.
 */
package com.salesforce.android.smi.ui.internal.conversation

import android.net.Uri
import app.conversation2.ConversationEntryMapper
import app.conversation2.EntryMergeFunction
import app.conversation2.TypingIndicatorReducer
import app.conversation2.TypingIndicatorResetter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIFileAssetItem
import com.salesforce.android.smi.ui.internal.conversation.model.UIRichLinkItem
import com.salesforce.android.smi.ui.internal.dialog.DefaultDialogViewModel
import com.salesforce.android.smi.ui.internal.dialog.DialogConfig
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import java.io.File
import java.net.MalformedURLException
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * openedTimestamp is read once at construction and passed to the default ConversationSeparators,
 * so both use the same instant unless a caller supplies either one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class ConversationViewModel @JvmOverloads constructor(
    internal val coreClient: CoreClient,
    conversationId: UUID? = null,
    internal val openedTimestamp: Long = System.currentTimeMillis(),
    internal val conversationSeparators: ConversationSeparators = ConversationSeparators(openedTimestamp = openedTimestamp),
) :
    ViewModel() {

    /**
     * Used only to log a MalformedURLException from onSurveySelected.
     */
    private val logger = Logger.getLogger(TAG)

    /**
     * A given conversationId binds the client to that conversation; with null the no-argument
     * conversationClient overload is used instead.
     */
    internal val messagingConversationClient: ConversationClient =
        conversationId?.let { coreClient.conversationClient(it) } ?: coreClient.conversationClient()

    // region BannerType
    private val _bannerType: MutableStateFlow<BannerType> = MutableStateFlow(BannerType.None)
    /**
     * Read-only view; the value changes only through setBannerType.
     */
    val bannerType: StateFlow<BannerType> = _bannerType
    // endregion

    // region Conversation
    private val conversation: StateFlow<Conversation?> =
        messagingConversationClient.conversation.filterIsInstance<Result.Success<Conversation>>()
            .map { it.data }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // endregion

    // region Scrolled Back
    private val _isScrolledBack = MutableStateFlow(false)
    /**
     * Written by updateScrolling and read as one of the three inputs of notificationBadge.
     */
    val isScrolledBack: StateFlow<Boolean> = _isScrolledBack
    // endregion

    // region PreChat
    internal val _sessionRequired = MutableStateFlow(false)
    /**
     * Written by the collector in init and reset to false by processConversationEntries on every
     * recompute of the entry list.
     */
    val sessionRequired: StateFlow<Boolean> = _sessionRequired

    /**
     * replay = 0 keeps a new collector, such as a recreated view, from getting past fields again.
     * DROP_OLDEST lets emissions never suspend.
     */
    internal val _reSubmitPreChatEvent = MutableSharedFlow<List<PreChatField>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * openPreChat emits the conversation's pre-chat fields here, or an empty list when no
     * conversation has loaded yet.
     */
    val reSubmitPreChatEvent: SharedFlow<List<PreChatField>> = _reSubmitPreChatEvent
    // endregion

    // region Data Output
    internal val _businessHours = MutableStateFlow<BusinessHoursInfo?>(null)
    /**
     * Stays null until a retrieveBusinessHours call succeeds; a failed call leaves the earlier
     * value in place.
     */
    val businessHours: StateFlow<BusinessHoursInfo?> = _businessHours

    /**
     * Passed through unchanged from the core client.
     */
    val networkConnectivity: Flow<NetworkConnectivityStatus> = coreClient.networkConnectivityStatusFlow

    /**
     * Set only by updateNotifications and read only by notificationBadge.
     */
    private val _newMessages = MutableStateFlow(false)
    // endregion

    // region Type indicator
    /**
     * Flow that emits when typing indicator event is sent with subject of which indicator to stop displaying.
     */
    internal val typingTimeoutFlow = MutableSharedFlow<CoreEvent.ConversationEvent.TypingIndicator>()

    /**
     * Flow of current typing events
     */
    private val typingEvents =
        messagingConversationClient.events.filterIsInstance<CoreEvent.ConversationEvent.TypingIndicator>()
            .filter { !it.conversationEntry.sender.isLocal }

    /**
     * Carries entry events from remote senders only, because entries whose sender is local are
     * filtered out.
     */
    val latestMessage: Flow<CoreEvent.ConversationEvent.Entry> =
        messagingConversationClient.events.filterIsInstance<CoreEvent.ConversationEvent.Entry>()
            .filter { !it.conversationEntry.sender.isLocal }

    /**
     * Scopes a typing indicator view model flow
     */
    private val _typingIndicator: StateFlow<UIConversationEntry.TypingIndicator?> = merge(typingEvents, typingTimeoutFlow)
        .combine(conversation.filterNotNull()) { typingEvent, currentConversation ->
            TypingIndicatorReducer(this).reduce(typingEvent, currentConversation)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * combine waits for a first value from both inputs, so this stays null until a typing or
     * timeout event and a non-null conversation have both arrived. Eager sharing keeps the value
     * current even while nothing collects it.
     */
    val typingIndicator: StateFlow<UIConversationEntry.TypingIndicator?> = _typingIndicator

    /**
     * Current typing indicator timeout jobs, keyed by sender subject.
     */
    private val timeoutJobs = hashMapOf<String, Job>()

    /**
     * Does nothing when the subject has no job; otherwise it cancels the job and drops its map
     * entry, so the map holds only pending timeouts.
     */
    fun cancelTypingTimeout(subject: String) {
        timeoutJobs[subject]?.cancel()
        timeoutJobs.remove(subject)
    }

    /**
     * Keeps one job per sender subject. Example: events from the same subject at 0 s and 2 s
     * cancel the first job, so the timeout is counted from 2 s.
     */
    fun startTypingTimeout(typingIndicatorEvent: CoreEvent.ConversationEvent.TypingIndicator) {
        val subject = typingIndicatorEvent.conversationEntry.sender.subject
        cancelTypingTimeout(subject)
        // After the timeout the job pushes the stopped event into typingTimeoutFlow, which is merged
        // with live typing events above.
        timeoutJobs[subject] = viewModelScope.launch {
            // The job runs in viewModelScope, so cancelling the scope in onCleared also ends any
            // pending timeouts.
            TypingIndicatorResetter(this@ConversationViewModel, typingIndicatorEvent)
        }
    }

    /**
     * A plain var that nothing observes; callers must read it directly.
     */
    var copiedClipboardPayload: CopiedClipboardPayload? = null
    // endregion

    val conversationEntriesFlow: Flow<PagingData<UIConversationEntry>> = messagingConversationClient.conversationEntriesPaged()
        .filter { it is Result.Success }
        .mapNotNull { (it as? Result.Success)?.data }
        .combine(conversation.filterNotNull(), ::processConversationEntries)
        .map { pagingData: PagingData<UIConversationEntry> -> pagingData.insertSeparators { before: UIConversationEntry?, after: UIConversationEntry? -> handlePreChatSubmissionCard(before, after) } }
        .map { pagingData -> with(ConversationSeparators) { pagingData.insertSeparators(EntryMergeFunction(this@ConversationViewModel, 1)) } }
        .cachedIn(viewModelScope)
        .combine(typingIndicator) { pagingData, currentTypingIndicator ->
            handleTypingIndicator(pagingData, currentTypingIndicator)
        }
        .cachedIn(viewModelScope)

    /**
     * Runs each time a new PagingData or a new conversation arrives through combine. It keeps only
     * entries with a MessagePayload and maps each one with the conversation current at that
     * moment.
     */
    private fun processConversationEntries(
        pagingData: PagingData<ConversationEntry>,
        conversation: Conversation
    ): PagingData<UIConversationEntry> {
        // Because this runs on every emission, a true value set in init lasts only until the next
        // page or conversation update.
        _sessionRequired.value = false
        return pagingData
            .filter { it.payload is EntryPayload.MessagePayload }
            .map { entry -> ConversationEntryMapper(entry, this, conversation) }
    }

    /**
     * New files go to the front, so the list is newest-first. Once the list holds INPUT_IMAGE_MAX
     * files the call is ignored; for example, a sixth file is dropped when five are present.
     */
    fun addImageToPreview(file: File) {
        if (!imageAttachmentLimitReached()) {
            _imageAttachmentPreview.update { list -> listOf(file) + list }
        }
    }

    /**
     * The default arguments read the current input text and attachment list when the call is made.
     * Both are cleared before any send is launched, so a second tap does not resend them.
     */
    @JvmOverloads
    fun sendMessage(
        text: String? = messageInputText.value,
        inputList: List<File>? = imageAttachmentPreview.value
    ) {
        // Clears input field when user hits send
        messageInputText.value = EMPTY_STRING
        // Clears any previously stored image input list
        this._imageAttachmentPreview.value = ArrayList()

        // Sends each image
        if (!inputList.isNullOrEmpty()) {
            // The preview list is newest-first, so reversing it launches images oldest-first. Each
            // image gets its own coroutine, so this loop does not fix the order in which the sends
            // finish.
            inputList.reversed().forEach { file ->
                viewModelScope.launch { messagingConversationClient.sendImage(file) }
            }
        }

        // Sends text if passed in
        if (text != null) {
            // Only null skips the text, so an empty string is still passed to sendMessage, in a
            // coroutine separate from the images.
            viewModelScope.launch { messagingConversationClient.sendMessage(text) }
        }
    }

    // region Dialogs
    val messageInputText = MutableLiveData(EMPTY_STRING)

    // region Bad Messages
    private val retryMessage = MutableLiveData<ConversationEntry?>(null)
    /**
     * Set together with retryMessage in showErrorDialog and cleared together with it in
     * hideErrorDialog.
     */
    private val _isDialogVisible = MutableLiveData(false)
    val isDialogVisible: LiveData<Boolean> = _isDialogVisible

    /**
     * Returns true when the number of image attachments has reached its maximum.
     */
    fun imageAttachmentLimitReached() = _imageAttachmentPreview.value.size == INPUT_IMAGE_MAX

    /**
     * Default configuration for the retry dialog; the dialog's actions come from
     * retryDialogViewModel.
     */
    val retryDialogConfig: DialogConfig = DialogConfig()
    /**
     * Wires the dialog buttons to onErrorCancel and onErrorRetry.
     */
    val retryDialogViewModel = DefaultDialogViewModel(
        negative = { onErrorCancel() },
        positive = { onErrorRetry() }
    )

    /**
     * Clearing retryMessage means a later retry cannot pick up an entry from a dialog that was
     * already dismissed.
     */
    private fun hideErrorDialog() {
        _isDialogVisible.value = false
        retryMessage.value = null
    }

    fun onErrorCancel() {
        hideErrorDialog()
    }

    /**
     * retryMessage must be read before hideErrorDialog clears it; the launched coroutine has
     * already captured the entry by then.
     */
    fun onErrorRetry() {
        retryMessage.value?.let { entry ->
            viewModelScope.launch {
                messagingConversationClient.retryEntry(entry)
            }
        }
        hideErrorDialog()
    }

    /**
     * Displays the error dialog, retryInput must be Error status
     * @param entry UIConversationEntry.OutboundMessage
     */
    fun showErrorDialog(entry: UIConversationEntry.OutboundMessage) {
        // Only entries in Error status qualify. File size, unsupported file type and
        // expectation-failed errors open no dialog; any other error, including null, counts as
        // retryable.
        if (entry.status == ConversationEntryStatus.Error) {
            val retryableMessagingError = when (entry.error) {
                is NetworkError.FileSizeLimitError,
                is NetworkError.UnsupportedFileTypeError,
                is NetworkError.ExpectationFailedError -> false
                else -> true
            }
            if (retryableMessagingError) {
                _isDialogVisible.value = true
                retryMessage.value = entry
            }
        }
    }
    // endregion

    // region Permissions
    private val _isPermissionDialogVisible = MutableLiveData(false)
    /**
     * Shown by showPermissionDialog and hidden by both permission dialog buttons.
     */
    val isPermissionDialogVisible: LiveData<Boolean> = _isPermissionDialogVisible

    /**
     * Starts with a default DialogConfig until a Camera or Storage request replaces it.
     */
    private val _permissionDialogConfig: MutableLiveData<DialogConfig> = MutableLiveData(DialogConfig())
    val permissionDialogConfig: LiveData<DialogConfig> = _permissionDialogConfig

    /**
     * Used when the camera permission is denied; it offers a Settings action or cancel.
     */
    private val permissionDialogConfigCamera = DialogConfig(
        titleResourceId = R.string.smi_alert_title_permission_camera,
        messageResourceId = R.string.smi_alert_message_permission_camera,
        positiveTextResourceId = R.string.smi_action_settings,
        negativeTextResourceId = R.string.smi_action_cancel
    )

    /**
     * Used when the storage permission is denied for an image download.
     */
    private val permissionDialogConfigStorage = DialogConfig(
        titleResourceId = R.string.smi_image_download_denied_title,
        messageResourceId = R.string.smi_image_download_denied_body,
        positiveTextResourceId = R.string.smi_action_settings,
        negativeTextResourceId = R.string.smi_action_cancel
    )

    /**
     * Wires the permission dialog buttons to onPermissionCancel and onPermissionSettings.
     */
    val permissionDialogConfigViewModel = DefaultDialogViewModel(
        negative = { onPermissionCancel() },
        positive = { onPermissionSettings() }
    )

    /**
     * Set to true by onPermissionSettings; nothing in this class sets it back to false.
     */
    private val _startSettingsIntent = MutableLiveData(false)
    val startSettingsIntent: LiveData<Boolean> = _startSettingsIntent

    /**
     * Shows the permission dialog depending on the PermissionType passed through as an argument.
     * @param permissionType PermissionType
     */
    fun showPermissionDialog(permissionType: PermissionType) {
        // Any other permission type leaves the previous config in place, and the dialog is still
        // shown with it.
        when (permissionType) {
            PermissionType.Camera -> _permissionDialogConfig.value = permissionDialogConfigCamera
            PermissionType.Storage -> _permissionDialogConfig.value = permissionDialogConfigStorage
            else -> {}
        }
        _isPermissionDialogVisible.value = true
    }

    private fun hidePermissionDialog() {
        _isPermissionDialogVisible.value = false
    }

    /**
     * Hides permission dialog if the user taps cancel.
     */
    fun onPermissionCancel() {
        hidePermissionDialog()
    }

    /**
     * Hides permission dialog and triggers intent to settings if user taps 'Settings'.
     */
    fun onPermissionSettings() {
        hidePermissionDialog()
        // The dialog is hidden first, and then observers are signalled to open settings.
        _startSettingsIntent.value = true
    }
    // endregion
    // endregion

    fun setBannerType(newBannerType: BannerType) {
        _bannerType.value = newBannerType
    }

    // region Helpers
    private val sendReplyThrottled: Throttle<OptionItem, ConversationEntry> = Throttle.ThrottleFirst<OptionItem, ConversationEntry>(
        timeMillis = 1_000,
        block = { optionItem -> messagingConversationClient.sendReply(optionItem) }
    )

    /**
     * Routed through sendReplyThrottled, a ThrottleFirst with timeMillis 1_000, launched in
     * viewModelScope.
     */
    fun sendReply(option: OptionItem) {
        sendReplyThrottled.launch(viewModelScope, option)
    }

    /**
     * Feeds isScrolledBack and, through it, notificationBadge.
     */
    fun updateScrolling(isScrolled: Boolean) {
        _isScrolledBack.value = isScrolled
    }

    /**
     * All three inputs are StateFlows, so this emits as soon as it is observed and again whenever
     * any input changes; a null typing indicator still counts as a value.
     */
    val notificationBadge: LiveData<NotificationBadgeState> =
        combine(isScrolledBack, typingIndicator, _newMessages) { scrolledBack, currentTypingIndicator, newMessages ->
            NotificationBadgeState(scrolledBack, currentTypingIndicator, newMessages)
        }.asLiveData()

    /**
     * Sets the new-messages input of notificationBadge.
     */
    fun updateNotifications(message: Boolean) {
        _newMessages.value = message
    }

    /**
     * Newest-first list of pending image attachments, capped in practice by addImageToPreview.
     */
    private val _imageAttachmentPreview = MutableStateFlow(emptyList<File>())

    /**
     * True only for a locally sent entry whose error is ExpectationFailedError.
     */
    fun isPreChatRequired(conversationEntry: ConversationEntry): Boolean =
        conversationEntry.sender.isLocal && conversationEntry.error is NetworkError.ExpectationFailedError

    /**
     * Removes every file with the given name, not just the first match.
     */
    fun removeInputImageItem(inputImageItemName: String) {
        _imageAttachmentPreview.update { list -> list.filter { it.name != inputImageItemName } }
    }

    /**
     * Acknowledges only remote message entries that are newer than the last one acknowledged.
     * Example: after timestamp 100, an entry at 90 is skipped and one at 120 is sent.
     */
    fun updateReadAcknowledgement(entry: ConversationEntry) {
        if (!entry.sender.isLocal && entry.payload is EntryPayload.MessagePayload) {
            val latestTimestamp = latestReadAcknowledgement?.timestamp
            if (latestTimestamp == null || latestTimestamp < entry.timestamp) {
                // Recorded before the launch, so repeated calls with the same entry do not send
                // markAsRead twice.
                latestReadAcknowledgement = entry
                viewModelScope.launch {
                    messagingConversationClient.markAsRead(entry)
                }
            }
        }
    }

    /**
     * Adds the indicator as a header only while it is active. With SOURCE_COMPLETE, Paging adds
     * the header once the source reports that nothing more can be prepended.
     */
    fun handleTypingIndicator(existingData: PagingData<UIConversationEntry>, typingIndicator: UIConversationEntry.TypingIndicator?): PagingData<UIConversationEntry> = if (typingIndicator?.isActive == true) {
        existingData.insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, typingIndicator)
    } else {
        existingData
    }


    /**
     * Called by insertSeparators for each adjacent pair, where null marks an end of the list, and
     * returns a pre-chat card to place between the pair or null. It compares each entry's
     * timestamp with its conversation's pre-chat submission time.
     */
    fun handlePreChatSubmissionCard(prev: UIConversationEntry?, next: UIConversationEntry?): UIConversationEntry? {
        // Head of the list: a card is added when the submission time is at or before the first
        // entry's timestamp.
        if (prev == null && next != null) {
            val preChatSubmission = getPreChatSubmissionTimestamp(next)
            if (preChatSubmission != null) {
                val nextTime = next.timestamp
                if (preChatSubmission <= nextTime) {
                    return UIConversationEntry.PreChatSubmissionCard(next, next.conversation)
                }
            }
        }
        // Tail of the list: a card is added when the submission time is at or after the last
        // entry's timestamp.
        if (next == null && prev != null) {
            val preChatSubmission = getPreChatSubmissionTimestamp(prev)
            if (preChatSubmission != null) {
                val prevTime = prev.timestamp
                if (preChatSubmission >= prevTime) {
                    return UIConversationEntry.PreChatSubmissionCard(prev, prev.conversation)
                }
            }
        }
        // Between two entries: a card is added when the submission time falls strictly between
        // them. Example: prev at 100, next at 200 and submission at 150 pass both checks.
        if (next != null && prev != null) {
            val preChatSubmissionNext = getPreChatSubmissionTimestamp(next)
            if (preChatSubmissionNext != null && preChatSubmissionNext < next.timestamp) {
                val preChatSubmissionPrev = getPreChatSubmissionTimestamp(prev)
                if (preChatSubmissionPrev != null && preChatSubmissionPrev > prev.timestamp) {
                    return UIConversationEntry.PreChatSubmissionCard(next, next.conversation)
                }
            }
        }
        return null
    }

    /**
     * Non-null only when at least one field is visible and at least one field has user input;
     * these can be different fields.
     */
    private fun getPreChatSubmissionTimestamp(conversationEntry: UIConversationEntry): Long? {
        if (!conversationEntry.conversation.preChatFields.isNullOrEmpty() && conversationEntry.conversation.preChatFields?.any { !it.isHidden } == true
            && conversationEntry.conversation.preChatFields?.any { it.userInput.isNotEmpty() } == true
        ) {
            // A missing timestamp becomes 0. Example: 0 is at or before any non-negative first
            // timestamp, so the head case places the card at the top.
            return conversationEntry.conversation.preChatSubmissionTimestamp ?: 0
        }
        return null
    }

    /**
     * Read-only view of the attachment list, also used as the default argument of sendMessage.
     */
    val imageAttachmentPreview: StateFlow<List<File>> = _imageAttachmentPreview

    /**
     * Uses the same replay 0, single-slot, DROP_OLDEST buffering as the re-submit event.
     */
    private val _openPreChatViewer = MutableSharedFlow<List<PreChatField>?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val openPreChatViewer: SharedFlow<List<PreChatField>?> = _openPreChatViewer
    /**
     * Emits the visible fields sorted by type, or null when the conversation or its field list is
     * missing. tryEmit does not fail because the buffer drops the oldest value.
     */
    fun openPreChatViewer() {
        val prechatFields = conversation.value?.preChatFields?.filter { !it.isHidden }?.sortedBy { it.type }
        _openPreChatViewer.tryEmit(prechatFields)
    }

    /**
     * Keeps the last selected asset; nothing in this class resets it.
     */
    private val _openFileViewer = MutableLiveData<FileAsset?>(null)
    val openFileViewer: LiveData<FileAsset?> = _openFileViewer

    /**
     * Set by onFileAssetSelected for rich link entries.
     */
    private val _openRichLink = MutableLiveData<LinkItem?>(null)
    val openRichLink: LiveData<LinkItem?> = _openRichLink

    /**
     * Set by onSurveySelected once the URL has been parsed.
     */
    private val _openSurvey = MutableLiveData<Uri?>(null)
    val openSurvey: LiveData<Uri?> = _openSurvey

    /**
     * An errored outbound entry goes to the error dialog even if it is also a link or file item.
     * For file items, index must be within the range of fileAssets.
     */
    fun onFileAssetSelected(entry: UIConversationEntry, index: Int = 0) {
        if (entry is UIConversationEntry.OutboundMessage && entry.status == ConversationEntryStatus.Error) {
            showErrorDialog(entry)
        } else if (entry is UIRichLinkItem) {
            _openRichLink.value = entry.linkItem
        } else if (entry is UIFileAssetItem) {
            _openFileViewer.value = entry.fileAssets[index]
        }
    }

    /**
     * Returns the Job so callers can wait for the retry or cancel it.
     */
    fun retryEntryWithRoutingAttributes(
        conversationEntry: ConversationEntry,
        preChatFields: List<PreChatField> = emptyList(),
        hiddenPreChatFields: List<PreChatField> = emptyList()
    ): Job = viewModelScope.launch {
        messagingConversationClient.retryEntry(conversationEntry, preChatFields, hiddenPreChatFields)
    }

    /**
     * Every non-blank change launches a typing event; blank input only updates the stored text.
     */
    fun onMessageInputTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val input = text.toString()
        messageInputText.value = input
        if (input.isNotBlank()) {
            viewModelScope.launch {
                messagingConversationClient.sendTypingEvent()
            }
        }
    }

    /**
     * Does nothing when formattedUrl is null.
     */
    fun onSurveySelected(entry: UIConversationEntry.InboundWebView) {
        entry.formattedUrl?.let { url ->
            try {
                _openSurvey.value = Uri.parse(url.toString())
            } catch (e: MalformedURLException) {
                logger.log(Level.WARNING, e.message)
            }
        }
    }

    /**
     * Uses emit inside a coroutine rather than tryEmit; with DROP_OLDEST the emit does not
     * suspend.
     */
    fun openPreChat() {
        viewModelScope.launch {
            _reSubmitPreChatEvent.emit(conversation.value?.preChatFields.orEmpty())
        }
    }

    /**
     * Only a Success result updates businessHours; other results are ignored.
     */
    fun retrieveBusinessHours() {
        viewModelScope.launch {
            (coreClient.retrieveBusinessHours() as? Result.Success)?.let { _businessHours.value = it.data }
        }
    }

    /**
     * The last remote entry marked as read; it is compared against in updateReadAcknowledgement.
     */
    private var latestReadAcknowledgement: ConversationEntry? = null

    /**
     * The client is started first, and then a collector is launched that lives until
     * viewModelScope is cancelled.
     */
    init {
        start()
        // Flags that a new session is required when a sent entry fails for missing pre-chat data
        viewModelScope.launch {
            latestMessage.collect { event ->
                if (isPreChatRequired(event.conversationEntry)) {
                    _sessionRequired.value = true
                }
            }
        }
    }

    /**
     * The core client is stopped before the scope is cancelled, which ends the typing timeouts,
     * sends and collectors launched here.
     */
    public override fun onCleared() {
        stop()
        viewModelScope.cancel()
    }

    /**
     * Passes viewModelScope to the core client.
     */
    fun start() {
        coreClient.start(viewModelScope)
    }

    fun stop() {
        coreClient.stop()
    }

    companion object {
        const val EMPTY_STRING: String = ""
        const val SUPERVISOR_ROLE = "Supervisor"
        /**
         * imageAttachmentLimitReached checks for exact equality with this value, and
         * addImageToPreview keeps the list from growing past it.
         */
        const val INPUT_IMAGE_MAX = 5
        private val TAG: String = ConversationViewModel::class.java.name
    }
}
