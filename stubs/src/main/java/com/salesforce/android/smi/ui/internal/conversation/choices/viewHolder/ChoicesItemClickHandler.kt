// Stand-in for the in-app messaging SDK's ChoicesItemClickHandler (not served): the click handler that the
// quick-reply and list-picker rows hand to their bindings (`choicesHandler`), whose onClick the binding calls.
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

internal interface ChoicesItemClickHandler {
    fun onClick()
}
