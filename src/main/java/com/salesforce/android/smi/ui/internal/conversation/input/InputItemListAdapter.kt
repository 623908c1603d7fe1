/*
 * Adapter for the list of input files that creates an image holder for every row and binds each
 * one with the view model and the file at its position.
 */
package com.salesforce.android.smi.ui.internal.conversation.input

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import java.io.File

internal class InputItemListAdapter(val viewModel: ConversationViewModel, val attachmentItem: List<File>) :
    ListAdapter<File, androidx.recyclerview.widget.RecyclerView.ViewHolder>(Companion) {

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InputImageItemViewHolder
        // The file is read from the constructor list rather than from getItem, and the binding
        // adapter passes the same list to both.
        val file = attachmentItem[position]
        viewHolder.bind(viewModel, file)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return InputImageItemViewHolder.from(parent)
    }

    companion object : DiffUtil.ItemCallback<File>() {
        /**
         * Two items match only when they are the same File object, while their contents count as
         * equal when the file names match.
         */
        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
