/*
 * Feeds the pre-chat form into a RecyclerView where position 0 is always a header and each later
 * position shows the field at position minus one. getItemViewType picks a layout resource for each
 * field type. onCreateViewHolder uses that same id as the view type to build the matching holder,
 * and onBindViewHolder casts the holder back and binds the field with the shared view model. The
 * item count comes from the view model's LiveData, while getItem reads the submitted list, so the
 * two must stay in step.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.PreChatChoiceListViewHolder
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.PreChatHeaderViewHolder
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.PreChatSwitchFieldViewHolder
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.PreChatTextFieldViewHolder

/**
 * Adapter class for using the DiffUtil class with the Pre-Chat field list and inflation of the view holders.
 * The first item in the list is for the header content.
 */
internal class PreChatAdapter(
    private val viewModel: PreChatViewModel
) : ListAdapter<PreChatField, RecyclerView.ViewHolder>(PreChatAdapterComparator) {

    /**
     * This returns 0 while the LiveData holds null, so even the header is hidden; three fields
     * give a count of 4.
     */
    override fun getItemCount(): Int {
        return viewModel.preChatFields.value?.let {
            it.size + 1 // for the header item
        } ?: 0
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder must handle every id
     * returned here.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int {

        if (position == 0) {
            return R.layout.smi_prechat_header
        }

        // The offset is one because the header takes position 0; for example, position 3 reads
        // field index 2.
        return when (getItem(position - 1).type) {
            PreChatFieldType.Text,
            PreChatFieldType.Email,
            PreChatFieldType.Number,
            PreChatFieldType.Phone -> R.layout.smi_prechat_text_field
            PreChatFieldType.Checkbox -> R.layout.smi_prechat_checkbox_field
            PreChatFieldType.ChoiceList -> R.layout.smi_prechat_choice_list
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (position == 0) {
            val context = holder.itemView.context
            val headerVh = holder as PreChatHeaderViewHolder

            // A null enabled value counts as not editable, so the review title is shown.
            val headerText = if (viewModel.isEnabled.value == true) {
                context.resources.getString(R.string.smi_pre_chat_title)
            } else {
                context.resources.getString(R.string.smi_pre_chat_submission_review_title)
            }
            headerVh.bind(headerText)
        } else {
            // The header is index 0, so subtract by 1 to get the associated field.
            val field = getItem(position - 1)
            // getItem(position) is the field after the current one. The short-circuit keeps the
            // last row (for example, position 3 of a 4-item list) from reading past the end, and
            // that row always gets false.
            val isBottom = position < itemCount - 1 && getItem(position).type != PreChatFieldType.Checkbox
            // The resulting value goes to the text and choice-list holders; checkbox holders don't
            // take it.
            val itemPosition = if (isBottom) 5 else 6

            // Each cast relies on getItemViewType having produced the holder that matches this
            // field type.
            return when (field.type) {
                PreChatFieldType.Text,
                PreChatFieldType.Email,
                PreChatFieldType.Number,
                PreChatFieldType.Phone -> {
                    holder as PreChatTextFieldViewHolder
                    holder.bind(field, viewModel, itemPosition)
                }
                PreChatFieldType.Checkbox -> {
                    holder as PreChatSwitchFieldViewHolder
                    holder.bind(field, viewModel)
                }
                PreChatFieldType.ChoiceList -> {
                    holder as PreChatChoiceListViewHolder
                    holder.bind(field, viewModel, itemPosition)
                }
            }
        }
    }

    /**
     * Any id that getItemViewType does not produce raises a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.smi_prechat_header -> PreChatHeaderViewHolder.from(parent)
            R.layout.smi_prechat_text_field -> PreChatTextFieldViewHolder.from(parent)
            R.layout.smi_prechat_checkbox_field -> PreChatSwitchFieldViewHolder.from(parent)
            R.layout.smi_prechat_choice_list -> PreChatChoiceListViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }
}
