/*
 * These are the pre-chat screen modes, each with an integer code. fromInt maps a code back and
 * throws NoSuchElementException for an unknown code.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.annotation.SuppressLint

@SuppressLint("UseCheckOrError")
internal enum class PreChatFragmentState(val value: Int) {
    ConversationStart(0),
    SessionStart(1),
    SubmissionReceipt(2); // Display Only pre-chat list of submitted fields

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
