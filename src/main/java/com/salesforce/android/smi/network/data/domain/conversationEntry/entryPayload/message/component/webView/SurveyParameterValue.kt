/*
 * Pairs a survey parameter's value type with its text value, and Moshi generates the JSON adapter
 * for it.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyParameterValue(
    val valueType: ValueType,
    val textValue: String
) {

    override fun toString(): String {
        return "SurveyParameterValue(valueType=$valueType, textValue=$textValue)"
    }
}
