package com.salesforce.android.smi.ui.internal.util

/**
 * Wrapper for data exposed through LiveData that represents an event whose content
 * should be handled only once.
 * See [EventObserver] for observing such events.
 */
internal class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The flag is set on the first call, so every later call returns null. Null content also
        // returns null, so it looks the same as an event already handled.
        return if (!hasBeenHandled) {
            // Only proceed if the event has never been handled.
            hasBeenHandled = true

            content
        } else {
            null
        }
    }
}
