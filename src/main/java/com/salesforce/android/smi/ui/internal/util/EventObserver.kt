package com.salesforce.android.smi.ui.internal.util

import androidx.lifecycle.Observer

/**
 * An [Observer] of [Event]s that invokes [onEventUnhandledContent] with the event's content
 * only if that content is non-null and has not been handled yet.
 */
internal class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T?>?> {

    override fun onChanged(event: Event<T?>?) {
        // Null events and null content are skipped. Reading the content marks the event handled
        // either way.
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
