package app.sse

import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager

import java.util.logging.Level

/**
 * Never returns null; callers always get a string, possibly the fallback.
 */
suspend fun ServerSentEventsManager.loadLastEventId(): String {
    // Falls back to "0" when no authorization or stored event id is available
    val lastEventId = b.authorization()
        .getData()
        ?.lastEventId ?: "0"
    // A logged "0" may be the fallback rather than a stored id.
    j.log(Level.INFO, "Stored lastEventId: $lastEventId")
    return lastEventId
}
