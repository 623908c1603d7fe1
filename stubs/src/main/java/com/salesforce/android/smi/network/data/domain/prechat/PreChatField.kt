// Stand-in for the in-app messaging SDK's PreChatField (part of the SDK that no registry serves): one field of the
// pre-chat form, with the user's input and the check that the form runs before it is sent.
package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable

/** Parcelable, as the screens hand fields on in navigation arguments. */
interface PreChatField : Parcelable {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    val isHidden: Boolean
    var userInput: String
    var errorType: PreChatErrorType

    /** The first rule the input breaks, or None. */
    fun validate(): PreChatErrorType {
        val input = userInput.trim()
        return when {
            required && (input.isEmpty() || (type == PreChatFieldType.Checkbox && input != "true")) -> PreChatErrorType.RequiredField
            input.isEmpty() -> PreChatErrorType.None
            maxLength > 0 && input.length > maxLength -> PreChatErrorType.MaxLength
            type == PreChatFieldType.Email && !EMAIL.matches(input) -> PreChatErrorType.EmailFormat
            type == PreChatFieldType.Number && input.toBigDecimalOrNull() == null -> PreChatErrorType.NumberFormat
            type == PreChatFieldType.Phone && !PHONE.matches(input) -> PreChatErrorType.PhoneFormat
            else -> PreChatErrorType.None
        }
    }

    val isValid: Boolean get() = validate() == PreChatErrorType.None

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val PHONE = Regex("\\+?[0-9 ()-]{3,}")
    }
}
