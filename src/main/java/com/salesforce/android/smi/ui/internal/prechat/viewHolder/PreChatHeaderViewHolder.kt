/*
 * Shows the header row of the pre-chat list by handing a header string to the layout binding.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiPrechatHeaderBinding

internal class PreChatHeaderViewHolder private constructor(
    private val binding: SmiPrechatHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    internal companion object {
        fun from(parent: ViewGroup): PreChatHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = SmiPrechatHeaderBinding.inflate(layoutInflater, parent, false)
            return PreChatHeaderViewHolder(binding)
        }
    }

    /**
     * Creates no listeners and does not force pending bindings, so the text appears on the
     * binding's next scheduled pass.
     */
    fun bind(headerText: String) {
        binding.headerText = headerText
    }
}
