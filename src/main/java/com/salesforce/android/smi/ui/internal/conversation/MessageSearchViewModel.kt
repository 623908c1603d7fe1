/*
 * Searches an in-memory list of conversation entries for a text query and publishes the matches,
 * with date headers between them, through LiveData. conversationEntries must be filled before
 * hasMessageSearchResult can find anything, and that search stores the query that selectedMessage
 * later adds to the recent-search list. Recent searches live in the RecentSearchList object, and
 * each change republishes a copy of its list. Creating the view model starts the core client in
 * viewModelScope.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.search.RecentSearchList
import kotlinx.coroutines.launch
import app.conversation2.MessageSearcher
import java.util.UUID

/**
 * openedTimestamp defaults to System.currentTimeMillis(). The default conversationSeparators is built from the same
 * value, so a caller who overrides only the timestamp still gets matching separators.
 */
internal class MessageSearchViewModel @JvmOverloads constructor(
    private val coreClient: CoreClient,
    conversationId: UUID? = null,
    internal val openedTimestamp: Long = System.currentTimeMillis(),
    private val conversationSeparators: ConversationSeparators = ConversationSeparators(openedTimestamp = openedTimestamp)
    ) : ViewModel() {

    /**
     * With a null id the client's default conversation is used.
     */
    internal val messagingConversationClient: ConversationClient = conversationId
        ?.let { coreClient.conversationClient(conversationId) }
        ?: coreClient.conversationClient()

    /**
     * Stays null until a search runs, and again after any search made while conversationEntries is
     * null.
     */
    val messageSearchResultEntries = MutableLiveData<List<UIConversationEntry>?>(null)
    /**
     * hasMessageSearchResult filters only this list.
     */
    var conversationEntries: List<UIConversationEntry>? = null

    private val _selectedMessageId = MutableLiveData<String?>(null)
    val selectedMessageId: MutableLiveData<String?> = _selectedMessageId

    private val _searchbarText = MutableLiveData<String?>(null)
    val searchbarText: MutableLiveData<String?> = _searchbarText

    /**
     * Refers to the RecentSearchList object itself, so additions and deletions change that
     * object's list and not a copy held here.
     */
    private var _recentSearchListObject = RecentSearchList
    /**
     * toList hands observers a new list, not the object's own list.
     */
    val recentSearchList: MutableLiveData<List<String>?> =
        MutableLiveData<List<String>?>(_recentSearchListObject.recentSearchList?.toList())

    /**
     * Runs during construction, so the core client is started before any caller can use this view
     * model.
     */
    init {
        start()
    }

    /**
     * Last query given to hasMessageSearchResult; it is the default argument of
     * addRecentSearchItem.
     */
    private var queryString: String? = null

    fun loadConversationEntries() {
        // The launched work is cancelled when viewModelScope is cleared with the view model.
        viewModelScope.launch { MessageSearcher(this@MessageSearchViewModel) }
    }

    @JvmOverloads
    fun addRecentSearchItem(query: String? = queryString) {
        // A null query, as before any search, leaves the list unchanged.
        query?.let{
            _recentSearchListObject.addItem(it)
            recentSearchList.value = _recentSearchListObject.recentSearchList?.toList()
        }
    }
    fun deleteRecentSearchItem(index: Int){
        _recentSearchListObject.delete(index)
        recentSearchList.value = _recentSearchListObject.recentSearchList?.toList()
    }

    /**
     * Gives the trimmed text of a message payload, or for a choice response its option titles
     * joined with ", ", so selections titled "Yes" and "Later" give "Yes, Later". Non-message
     * payloads and other formats give null, so they never match a search.
     */
    private fun getText(item: UIConversationEntry): String? {
        val message = (item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content

        return when(message) {
            is StaticContentFormat.TextFormat -> { message.text.trim() }
            is StaticContentFormat.RichLinkFormat -> message.text?.trim()
            is StaticContentFormat.AttachmentsFormat -> message.text?.trim()
            is ChoicesFormat.QuickRepliesFormat -> { message.text.trim() }
            is ChoicesFormat.DisplayableOptionsFormat -> { message.text.trim() }
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                val list = message.selectedOptions
                    .mapNotNull { it.title }
                list.joinToString()
            }
            else -> null
        }
    }

    /**
     * Only entries whose text contains the trimmed query are kept. String.contains is
     * case-sensitive here, so " hi " matches "hi there" but not "Hi there". Returns true only when
     * the published list, headers included, is non-empty.
     */
    fun hasMessageSearchResult(query: String): Boolean {
        queryString = query
        this.messageSearchResultEntries.value = this.conversationEntries?.filter {
            getText(it)?.contains(query.trim()) ?: false
        }?.let {
            insertSeparators(it)
        }
        return !(this.messageSearchResultEntries.value.isNullOrEmpty())
    }

    /**
     * Walks the matches in order and asks conversationSeparators for a header between each pair.
     * The first item is paired with null, and a non-null header goes in before the current item.
     */
    private fun insertSeparators(items: List<UIConversationEntry>): List<UIConversationEntry> {
        var previousItem: UIConversationEntry? = null

        return mutableListOf<UIConversationEntry>().apply {
            items.forEach {
                conversationSeparators.insertDateBreakHeader(previousItem, it)
                    ?.let(::add)

                add(it)
                previousItem = it
            }
        }
    }
    fun start() {
        coreClient.start(viewModelScope)
    }

    fun updateSearchbarText(text: String){
        _searchbarText.value = text
    }

    /**
     * Records the chosen message and saves the last searched query to the recent searches.
     */
    fun selectedMessage(item: UIConversationEntry.MessageSearch) {
        _selectedMessageId.value = item.identifier
        addRecentSearchItem()
    }

    /**
     * True only for message payloads whose reason is not AutomatedResponse.
     */
    fun isMessageText(conversationEntry: ConversationEntry): Boolean {
        return conversationEntry.payload is EntryPayload.MessagePayload &&
                (conversationEntry.payload as EntryPayload.MessagePayload).messageReason != MessageReason.AutomatedResponse

    }
}
