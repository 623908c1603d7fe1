/*
 * One option: sort order, name, id, default flag and display label.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
) {
    /**
     * Only the label, so toString-based display shows that text.
     */
    override fun toString(): String {
        return label
    }
}
