/*
 * Adapts paged conversation entries to a RecyclerView by handing view types, view holder creation
 * and binding to an AdapterDelegate, and reports to that delegate which entries are on screen.
 * Once the adapter is attached, a data observer for inserts, a layout-change listener and an
 * idle-scroll listener each turn a position range into entry/position pairs with
 * getEntriesInRange. Those pairs go to itemsInserted or visibleItemsChanged. Visible ranges come
 * only from a LinearLayoutManager, so any other layout manager reports nothing. Entries are read
 * with peek, so reporting does not trigger page loads.
 */
package com.salesforce.android.smi.ui.internal.conversation

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.view.AdapterDelegate
import java.util.logging.Logger

internal class ConversationAdapter(private val adapterDelegate: AdapterDelegate<UIConversationEntry>) :
    PagingDataAdapter<UIConversationEntry, RecyclerView.ViewHolder>(ConversationAdapterComparator) {
    private val logger = Logger.getLogger(className)

    /**
     * Get the paged item at the provided index. May return null if the paged item is not present in memory.
     */
    fun getEntryOrNull(position: Int): UIConversationEntry? =
        if (position < itemCount) {
            try {
                // A negative position passes the size check above and throws here, so the
                // exception is logged and null is returned instead.
                peek(position)
            } catch (e: Exception) {
                logger.warning("getItem called out of range: ${e.message}")
                null
            }
        } else {
            null
        }

    override fun getItemViewType(position: Int): Int {
        // Unlike peek, getItem can trigger a page load near the position, and it passes a null
        // placeholder straight on to the delegate.
        return adapterDelegate.getItemViewType(getItem(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Report newly inserted entries together with the currently visible range.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // The inclusive last inserted index: for positionStart 5 and itemCount 3, end is
                // 7.
                val end = positionStart + itemCount - 1
                if (positionStart >= 0 && end >= 0) {
                    // Inserts are reported only when a visible range exists, which means a
                    // LinearLayoutManager is in use.
                    recyclerView.getVisibleRange()?.let { visibleRange ->
                        adapterDelegate.itemsInserted(getEntriesInRange(Pair(positionStart, end)), visibleRange)
                    }
                }
            }
        })
        // Refresh the visible items after every layout pass.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            handleVisibleItemsChange(recyclerView)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reporting waits until scrolling settles rather than running on every scrolled
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleVisibleItemsChange(recyclerView)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = getItem(position)
        adapterDelegate.onBindViewHolder(holder, entry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return adapterDelegate.onCreateViewHolder(parent, viewType)
    }

    // Translates the index values to UIConversationEntries.  Coerce _down_ if the range exceeds max count
    private fun getEntriesInRange(range: Pair<Int, Int>): List<Pair<UIConversationEntry, Int>> {
        // Both ends are capped at the last index. With 10 items, (8, 15) becomes (8, 9). With 0
        // items, both ends become -1, and the single lookup at -1 fails inside getEntryOrNull,
        // which gives an empty list.
        val start = if (range.first < itemCount) range.first else itemCount - 1
        val end = if (range.second < itemCount) range.second else itemCount - 1

        // A single entry at index 0 is handled separately, but the result matches what the range
        // path would return.
        return if (start == 0 && end == 0) {
            listOfNotNull(getEntryOrNull(0)?.let { Pair(it, 0) })
        } else {
            (start..end).mapNotNull { index ->
                getEntryOrNull(index)?.let { Pair(it, index) }
            }
        }
    }

    private fun handleVisibleItemsChange(recyclerView: RecyclerView) {
        recyclerView.getVisibleRange()?.let {
            adapterDelegate.visibleItemsChanged(getEntriesInRange(it))
        }
    }

    /**
     * Returns the first and last positions of items that are completely visible and partially visible on the screen if [recyclerView]'s layout manager is [LinearLayoutManager]
     */
    private fun RecyclerView.getVisibleRange(): Pair<Int, Int>? {
        val layoutManager = (layoutManager as? LinearLayoutManager)
        return if (layoutManager != null) {
            // Each end prefers a fully visible item, then falls back to a partly visible one, then
            // to 0. A row taller than the screen has no fully visible item and uses the partial
            // position. An empty list yields (0, 0).
            Pair(layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
                ?: layoutManager.findFirstVisibleItemPosition().takeIf { it >= 0 } ?: 0,
                layoutManager.findLastCompletelyVisibleItemPosition().takeIf { it >= 0 }
                    ?: layoutManager.findLastVisibleItemPosition().takeIf { it >= 0 } ?: 0)
        } else {
            null
        }
    }

    companion object {
        private val className = ConversationAdapter::class.java.name
    }
}
