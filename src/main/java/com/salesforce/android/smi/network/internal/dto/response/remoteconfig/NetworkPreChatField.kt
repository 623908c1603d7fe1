/*
 * Describes one pre-chat form field as an interface with two implementations. Default takes its
 * field type from its constructor. ChoiceList fixes its type and adds a choice list id.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

interface NetworkPreChatField {
    val order: Int
    val name: String
    val labels: NetworkPreChatLabels?
    val type: NetworkPreChatFieldType
    val required: Boolean
    val maxLength: Int

    @JsonClass(generateAdapter = true)
    class Default(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val type: NetworkPreChatFieldType,
        override val required: Boolean,
        override val maxLength: Int
    ) : NetworkPreChatField

    @JsonClass(generateAdapter = true)
    class ChoiceList(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val required: Boolean,
        override val maxLength: Int,
        val choiceListId: String
    ) : NetworkPreChatField {
        /**
         * This is set in the class body rather than the constructor, so the ChoiceList adapter
         * neither reads nor writes a type key.
         */
        override val type: NetworkPreChatFieldType = NetworkPreChatFieldType.ChoiceList
    }
}
