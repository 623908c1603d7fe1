/*
 * Defines the response-side message format for choices. Its one variant carries the options the
 * user selected and always reports its type as Selections.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

sealed interface ChoicesResponseFormat: MessageFormat {

  val formatType: ChoicesResponseFormatType

  @JsonClass(generateAdapter = true)
  class ChoicesResponseSelectionsFormat(
    val selectedOptions: List<OptionItem.SelectionsOptionItem>
  ) : ChoicesResponseFormat {
    override val formatType: ChoicesResponseFormatType = ChoicesResponseFormatType.Selections
  }

  enum class ChoicesResponseFormatType: MessageFormat.FormatType {
    Selections;

    companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
      /**
       * Matching is exact and case-sensitive; a name that matches no constant gives null instead
       * of throwing.
       */
      override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? =
        values().firstOrNull { it.name == name }
    }
  }
}
