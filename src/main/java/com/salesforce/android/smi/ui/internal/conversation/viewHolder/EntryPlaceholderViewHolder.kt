/*
 * Renders a placeholder bubble row: `from` inflates the layout, and `bind` sets which side the
 * bubble sits on, picking a side at random when the caller gives none.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiEntryPlaceholderBinding

import java.util.Random

internal class EntryPlaceholderViewHolder private constructor(private val binding: SmiEntryPlaceholderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Without an argument, the placeholder bubble side is picked at random.
     */
    fun bind(isInbound: Boolean = Random().nextBoolean()) {
        // A new Random is created on every argument-less call and the chosen side is not stored,
        // so each rebind can flip the bubble to the other side.
        binding.isInbound = isInbound
        binding.executePendingBindings()
    }

    /**
     * Returns the same root view that RecyclerView holds as itemView, for callers outside the
     * holder.
     */
    fun getItemView(): View = itemView

    companion object {
        fun from(parent: ViewGroup): EntryPlaceholderViewHolder {
            return EntryPlaceholderViewHolder(
                SmiEntryPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
