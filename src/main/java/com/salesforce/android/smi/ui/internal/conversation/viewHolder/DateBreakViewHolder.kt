/*
 * Shows a date-break header row in the conversation list: `from` inflates the header layout, and
 * `bind` passes in a timestamp and a flag for whether the time is shown.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiDateBreakHeaderBinding

internal class DateBreakViewHolder private constructor(private val binding: SmiDateBreakHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(timestamp: Long, displayTime: Boolean) {
        binding.timestamp = timestamp
        binding.displayTime = displayTime
        // Applies both variables immediately instead of on the next frame, so a recycled row never
        // briefly shows the previous timestamp.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): DateBreakViewHolder {
            return DateBreakViewHolder(
                SmiDateBreakHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
