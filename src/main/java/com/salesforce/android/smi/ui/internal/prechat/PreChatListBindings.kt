/*
 * Hands a field list to the RecyclerView's PreChatAdapter. A null list is ignored, and the cast
 * requires that adapter to be attached first.
 */
package com.salesforce.android.smi.ui.internal.prechat

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

@BindingAdapter("items")
internal fun setItems(listView: RecyclerView, items: List<PreChatField>?) {
    items?.let {
        (listView.adapter as PreChatAdapter).submitList(items)
    }
}
