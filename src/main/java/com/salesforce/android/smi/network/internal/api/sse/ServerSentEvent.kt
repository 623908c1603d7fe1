/*
 * Closed set of events from a server-sent event stream: connection lifecycle states, conversation
 * entries tagged with an event id, errors, and event types not otherwise recognised.
 */
package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

sealed class ServerSentEvent {
  sealed class Connection: ServerSentEvent() {
    object Connecting: Connection()
    object Open: Connection()
    object Closed: Connection()
    object Ping: Connection()
  }
  data class ConversationEntryEvent(val eventId: String, val conversationEntry: ConversationEntry) : ServerSentEvent()
  class Error(val message: String, val cause: Throwable? = null) : ServerSentEvent()
  /**
   * Keeps the unmatched type string as received.
   */
  class UnknownEvent(val type: String) : ServerSentEvent()
}
