/*
 * Suspends on the held reader's sendRequest and hands back its result unchanged.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.`FileRepository$read$4`

internal class SendRequestContinuation2(private val reader: `FileRepository$read$4`) {
    suspend fun run(): Any? = reader.sendRequest()
}
