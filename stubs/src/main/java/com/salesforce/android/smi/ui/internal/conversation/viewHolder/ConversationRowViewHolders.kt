// Stand-in for the in-app messaging SDK's row holders that the tree lacks (not served): outbound message, outbound
// link preview, participant change, system message, typing indicator and pre-chat submission card. Each inflates
// its checked-in binding, sets the row's variables and flushes them, as the checked-in holders do (the bindings
// wire the rows' clicks themselves).
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiOutboundMessageBinding
import com.salesforce.android.smi.ui.databinding.SmiOutboundUrlPreviewBinding
import com.salesforce.android.smi.ui.databinding.SmiParticipantChangedBinding
import com.salesforce.android.smi.ui.databinding.SmiPrechatSubmissionCardBinding
import com.salesforce.android.smi.ui.databinding.SmiSystemMessageBinding
import com.salesforce.android.smi.ui.databinding.SmiTypingIndicatorBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

private fun ViewGroup.inflater() = LayoutInflater.from(context)

internal class OutboundMessageViewHolder private constructor(private val binding: SmiOutboundMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: ConversationViewModel, item: UIConversationEntry.OutboundMessage) {
        binding.setViewModel(viewModel)
        binding.setOutboundMessage(item)
        binding.setIsSelected(item.isSelected)
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup) = OutboundMessageViewHolder(SmiOutboundMessageBinding.inflate(parent.inflater(), parent, false))
    }
}

internal class OutboundUrlPreviewViewHolder private constructor(private val binding: SmiOutboundUrlPreviewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UIConversationEntry.OutboundUrlPreview, viewModel: ConversationViewModel) {
        binding.setViewModel(viewModel)
        binding.setOutboundUrlPreview(item)
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup) = OutboundUrlPreviewViewHolder(SmiOutboundUrlPreviewBinding.inflate(parent.inflater(), parent, false))
    }
}

internal class ParticipantChangedViewHolder private constructor(private val binding: SmiParticipantChangedBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UIConversationEntry.ParticipantChanged) {
        binding.setParticipantChanged(item)
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup) = ParticipantChangedViewHolder(SmiParticipantChangedBinding.inflate(parent.inflater(), parent, false))
    }
}

internal class SystemMessageViewHolder private constructor(private val binding: SmiSystemMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UIConversationEntry.SystemMessage) {
        binding.setItem(item)
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup) = SystemMessageViewHolder(SmiSystemMessageBinding.inflate(parent.inflater(), parent, false))
    }
}

internal class TypingIndicatorViewHolder private constructor(private val binding: SmiTypingIndicatorBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UIConversationEntry.TypingIndicator) {
        binding.setTypingIndicator(item)
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup) = TypingIndicatorViewHolder(SmiTypingIndicatorBinding.inflate(parent.inflater(), parent, false))
    }
}

internal class PreChatSubmissionCardViewHolder private constructor(private val binding: SmiPrechatSubmissionCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: ConversationViewModel) {
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup) = PreChatSubmissionCardViewHolder(SmiPrechatSubmissionCardBinding.inflate(parent.inflater(), parent, false))
    }
}
