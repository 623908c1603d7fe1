/*
 * Shows a pre-chat field as a text input: bind gives the layout the field, its error type, the
 * view model and the IME option, and adds the holder as a TextWatcher. Each edit copies the whole
 * text into the field's userInput, re-validates only if an error is showing, and then turns on the
 * character counter once the text nears the field's maxLength.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.databinding.SmiPrechatTextFieldBinding
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

internal class PreChatTextFieldViewHolder private constructor(
    private val binding: SmiPrechatTextFieldBinding
) : RecyclerView.ViewHolder(binding.root), TextWatcher {

    internal companion object {
        fun from(parent: ViewGroup): PreChatTextFieldViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = SmiPrechatTextFieldBinding
                .inflate(layoutInflater, parent, false)
            return PreChatTextFieldViewHolder(binding)
        }
    }

    fun bind(
        item: PreChatField,
        viewModel: PreChatViewModel,
        imeOption: Int
    ) {
        binding.preChatField = item
        binding.viewModel = viewModel
        binding.preChatErrorType = item.errorType
        binding.preChatTextInputEdit.addTextChangedListener(this)
        binding.executePendingBindings() // Force databinding
        // Set after the forced binding, so the IME option reaches the view on the binding's next
        // scheduled pass.
        binding.imeOption = imeOption
    }

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // NO-OP
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        binding.preChatField?.apply {
            // The full current text replaces userInput on each change, not just the edited span.
            userInput = sequence.toString()
            if (errorType != PreChatErrorType.None) {
                binding.preChatErrorType = validate()
            }
            binding.executePendingBindings() // Force databinding
        }
    }

    override fun afterTextChanged(sequence: Editable?) {
        sequence?.let {
            binding.preChatField?.apply {
                val length = it.length
                // Show the character counter once 80% of the maximum length is reached
                val shouldShowCharacterCount = (maxLength * 0.8) <= length
                // For example, with maxLength 50 the threshold is 40.0: 39 characters hide the
                // counter and 40 show it; with maxLength 0 the counter shows even for empty text.
                binding.preChatTextFieldLayout.setCounterEnabled(shouldShowCharacterCount)
                binding.executePendingBindings() // Force databinding
            }
        }
    }
}
