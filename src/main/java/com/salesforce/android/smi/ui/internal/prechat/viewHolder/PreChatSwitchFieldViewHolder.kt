/*
 * Shows a pre-chat field as a checkbox: bind gives the layout the field, its error type and the
 * view model, then registers the holder for check changes. Each change stores the state as text in
 * the field and re-validates only when an error is already showing.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.databinding.SmiPrechatCheckboxFieldBinding
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

internal class PreChatSwitchFieldViewHolder private constructor(
    private val binding: SmiPrechatCheckboxFieldBinding
) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    internal companion object {
        fun from(parent: ViewGroup): PreChatSwitchFieldViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = SmiPrechatCheckboxFieldBinding
                .inflate(layoutInflater, parent, false)
            return PreChatSwitchFieldViewHolder(binding)
        }
    }

    fun bind(
        item: PreChatField,
        viewModel: PreChatViewModel
    ) {
        binding.preChatField = item
        binding.preChatErrorType = item.errorType
        binding.viewModel = viewModel
        // Registered after the field is bound, so a change reported by this listener writes into
        // the current item.
        binding.prechatCheckboxInput.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        binding.preChatField?.apply {
            // Stored as the text "true" or "false".
            userInput = isChecked.toString()
            if (errorType != PreChatErrorType.None) {
                binding.preChatErrorType = validate()
            }
            // Applies the new error type to the views at once rather than on the next frame.
            binding.executePendingBindings() // Force databinding
        }
    }
}
