/*
 * Shows a pre-chat field as a pick-list: bind hands the field, its current error type, the IME
 * option and the view model to the layout binding, and makes the holder the dropdown's click
 * listener. A click then writes the chosen value's name into the field's userInput, re-validating
 * only if an error is already shown.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.databinding.SmiPrechatChoiceListBinding
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

internal class PreChatChoiceListViewHolder private constructor(
    private val binding: SmiPrechatChoiceListBinding
) : RecyclerView.ViewHolder(binding.root), AdapterView.OnItemClickListener {

    internal companion object {
        fun from(parent: ViewGroup): PreChatChoiceListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = SmiPrechatChoiceListBinding.inflate(layoutInflater, parent, false)
            return PreChatChoiceListViewHolder(binding)
        }
    }

    fun bind(
        item: PreChatField,
        viewModel: PreChatViewModel,
        imeOption: Int
    ) {
        binding.setPreChatField(item)
        binding.setPreChatErrorType(item.errorType)
        binding.setImeOption(imeOption)
        binding.viewModel = viewModel

        binding.preChatTextAutoComplete
            .onItemClickListener = this
        // TYPE_NULL turns off soft-keyboard text entry, so the value normally comes from a
        // dropdown pick.
        binding.preChatTextAutoComplete.inputType = InputType.TYPE_NULL
        binding.executePendingBindings() // Force databinding
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A clicked item that is not a ChoiceListValue is ignored.
        val selectedItem = parent?.getItemAtPosition(position) as? ChoiceListValue
        selectedItem?.let {
            binding.preChatField?.let {
                it.userInput = selectedItem.choiceListValueName
                // Validation runs only while the field already shows an error, so a correct pick
                // clears it, but a field without an error never gets one here.
                if (it.errorType != PreChatErrorType.None) {
                    binding.preChatErrorType = it.validate()
                }
            }
        }
    }
}
