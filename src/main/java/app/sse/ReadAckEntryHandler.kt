/*
 * Decides whether to send a read acknowledgement for one conversation entry. Entries from the
 * local sender return an error, entries not above the stored inbound high watermark return
 * Result.Empty, and any other entry is passed to sendReadAck, whose result is returned.
 */
package app.sse

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.remote.ReadAcknowledger
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import kotlinx.coroutines.withContext

class ReadAckEntryHandler(private val acknowledger: ReadAcknowledger): suspend (ConversationEntry) -> Result<String> {
  override suspend fun invoke(entry: ConversationEntry): Result<String> {
    // No read ack should be sent for entries from the local participant
    if (entry.sender.isLocal) {
      return Result.Error(IllegalArgumentException("Sender cannot be the local participant"))
    }
    // The watermark lookup, the comparison and the send all run on the acknowledger's c context.
    return withContext(acknowledger.c) {
      val convoId = entry.conversationId
      val highWatermark = acknowledger.a.readInboundHighWatermark(convoId)
      // Result.Empty means there is nothing to acknowledge, which is not an error.
      if (!acknowledger.isAboveHighWatermark(highWatermark, entry)) {
        Result.Empty
      } else {
        acknowledger.sendReadAck(entry)
      }
    }
  }
}
