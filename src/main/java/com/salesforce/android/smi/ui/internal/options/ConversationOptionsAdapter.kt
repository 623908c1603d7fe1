/*
 * Feeds option items into a RecyclerView; the adapter creates a row holder for each slot, then
 * binds each item, together with the shared view model, through that holder.
 */
package com.salesforce.android.smi.ui.internal.options

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.conversation.choices.ChoicesListAdapter

internal class ConversationOptionsAdapter(private val viewModel: ConversationOptionsViewModel) : ListAdapter<OptionItem, ConversationOptionsViewHolder>(ChoicesListAdapter) {

    override fun onBindViewHolder(holder: ConversationOptionsViewHolder, position: Int) {
        val currentItem = getItem(position)

        holder.bind(viewModel, currentItem)
    }

    /**
     * viewType is ignored, so every row inflates the same button layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationOptionsViewHolder {
        return ConversationOptionsViewHolder.from(parent)
    }
}
