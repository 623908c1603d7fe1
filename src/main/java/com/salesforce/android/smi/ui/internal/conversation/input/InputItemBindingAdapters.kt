/*
 * Binding adapter that turns a RecyclerView into a horizontal list of input files, setting a new
 * adapter each time the viewModel or inputItems attribute is bound.
 */
package com.salesforce.android.smi.ui.internal.conversation.input

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import java.io.File

internal object InputItemBindingAdapters {
    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["viewModel", "inputItems" ])
    fun RecyclerView.setInputImages(viewModel: ConversationViewModel, inputItems: List<File>) {
        // The safe cast leaves the orientation unchanged when the layout manager is missing or is
        // not a LinearLayoutManager.
        val layoutManager = this.layoutManager as? LinearLayoutManager
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        val listAdapter = InputItemListAdapter(viewModel, inputItems)
        listAdapter.submitList(inputItems)
        this.adapter = listAdapter
    }
}
