/*
 * Binds each choice-list value's label into the given item layout for a dropdown, reusing a
 * recycled row when one is passed in and inflating a new one otherwise.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.R

/**
 * Helper class to bind the label of each [ChoiceListValue] into the given item layout
 */
internal class ChoiceListAdapter(
    context: Context,
    @LayoutRes val layoutResource: Int,
    val choiceList: List<ChoiceListValue>
) : ArrayAdapter<ChoiceListValue>(context, layoutResource, choiceList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
        // The non-null assertion means every layout used here must contain a
        // choice_list_option_title view, or binding throws.
        val title: TextView = view.findViewById<TextView>(R.id.choice_list_option_title)!!
        title.text = choiceList[position].label
        return view
    }
}
