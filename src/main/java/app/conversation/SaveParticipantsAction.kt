/*
 * Captures a repository, UUID and list so that invoking it runs saveWithParticipants on the
 * repository's b.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import java.util.UUID

internal class SaveParticipantsAction(
    private val repository: ConversationRepository,
    private val uuid: UUID,
    private val list: List<Any?>,
) {
    suspend operator fun invoke() = repository.b.saveWithParticipants(uuid, list)
}
