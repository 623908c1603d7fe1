/*
 * Holds one data-bound options menu button row: from inflates the layout, and bind then pushes the
 * view model, item and title into the binding.
 */
package com.salesforce.android.smi.ui.internal.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiOptionsMenuButtonBinding

internal class ConversationOptionsViewHolder private constructor(private val binding: SmiOptionsMenuButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ConversationOptionsViewModel, optionItem: OptionItem) {
        binding.viewModel = viewModel

        // Items that are not ParticipantClientMenuOptionItem leave optionItem and title null
        // instead of failing the cast.
        binding.optionItem = optionItem as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
        binding.title = (optionItem as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title

        // Applies bindings now, so a recycled row shows this item's values before it is drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ConversationOptionsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = SmiOptionsMenuButtonBinding.inflate(layoutInflater, parent, false)
            return ConversationOptionsViewHolder(binding)
        }
    }
}
