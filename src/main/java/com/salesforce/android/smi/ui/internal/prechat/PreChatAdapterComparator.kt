/*
 * Tells DiffUtil how to match pre-chat fields across list updates: the name identifies a field,
 * and the field counts as unchanged while its type also stays the same.
 */
package com.salesforce.android.smi.ui.internal.prechat

import androidx.recyclerview.widget.DiffUtil
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * used to generate diff between list of PreChatFields
 */
internal object PreChatAdapterComparator : DiffUtil.ItemCallback<PreChatField>() {
    override fun areItemsTheSame(oldItem: PreChatField, newItem: PreChatField) =
        oldItem.name == newItem.name

    /**
     * User input, errors and labels are not compared, so a change to only those does not trigger a
     * rebind.
     */
    override fun areContentsTheSame(oldItem: PreChatField, newItem: PreChatField) =
        oldItem.name == newItem.name && oldItem.type == newItem.type
}
