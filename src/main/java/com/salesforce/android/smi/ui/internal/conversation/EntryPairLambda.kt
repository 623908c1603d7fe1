/*
 * Wraps a two-entry function so that each call runs it on a fresh copy holding that pair of
 * entries.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class EntryPairLambda(private val block: (UIConversationEntry?, UIConversationEntry?) -> Any?) {
    var firstEntry: UIConversationEntry? = null
    var secondEntry: UIConversationEntry? = null
    suspend operator fun invoke(first: UIConversationEntry?, second: UIConversationEntry?): Any? {
        // The copy keeps each call's entries out of this instance's firstEntry and secondEntry,
        // which stay unchanged.
        return EntryPairLambda(block).also { cloned ->
            cloned.firstEntry = first
            cloned.secondEntry = second
        }.invokeSuspend()

    }
    /**
     * Reads the fields as they stand, so on an instance whose fields were never set both arguments
     * are null.
     */
    fun invokeSuspend(): Any? =
        block(firstEntry, secondEntry)
}
