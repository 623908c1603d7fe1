/*
 * Shows one attached file in the input strip by binding the file and the conversation view model
 * into an inflated item layout.
 */
package com.salesforce.android.smi.ui.internal.conversation.input

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInputImageItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import java.io.File

/**
 * The constructor is private, so holders are made only through from, which inflates the layout
 * without attaching it to the parent.
 */
internal class InputImageItemViewHolder private constructor(private val binding: SmiInputImageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): InputImageItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SmiInputImageItemBinding.inflate(inflater, parent, false)
            return InputImageItemViewHolder(binding)
        }
    }

    fun bind(viewModel: ConversationViewModel, file: File) {
        binding.apply {
            this.viewModel = viewModel
            this.file = file
            executePendingBindings()
        }

    }
}
