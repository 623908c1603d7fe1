// Stand-in for the in-app messaging SDK's SMIDialogView and its binding adapter (not served): the in-screen
// dialog of the conversation layout, showing a DialogConfig through the SmiDialog binding with the buttons
// wired to a DialogViewModel.
package com.salesforce.android.smi.ui.internal.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.salesforce.android.smi.ui.databinding.SmiDialogBinding

internal class SMIDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = SmiDialogBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(config: DialogConfig?, viewModel: DialogViewModel?) {
        binding.setDialogConfig(config)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }
}

internal object DialogBindingAdapters {
    @JvmStatic
    fun bindTextAndActions(view: SMIDialogView, config: DialogConfig?, viewModel: DialogViewModel?) = view.bind(config, viewModel)
}
