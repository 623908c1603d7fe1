/*
 * Persists one conversation and its participants through the DAOs reachable from repositoryDao.b,
 * then returns the conversation identifier. save writes a deployment row built from
 * repositoryDao.a, then the conversation row and an optional static-values update, then the
 * participant rows, and finally one cross-reference row per participant linking it to the
 * conversation.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation

class ConversationSaver(
    private val inputConversation: Conversation,
    private val repositoryDao: ConversationRepositoryDao
) {
    suspend fun save(): String {
        // The cast throws ClassCastException when the given Conversation is not a
        // CoreConversation, and it does so before anything is written.
        val conversation = inputConversation as CoreConversation
        repositoryDao.b.deploymentDao().insert(
            DatabaseDeployment(
                repositoryDao.a.developerName,
                repositoryDao.a.organizationId
            )
        )

        val databaseConversation = mapToDatabaseConversation(conversation)
        repositoryDao.b.conversationDao().insert(databaseConversation)
        // Static values are only updated when c is set
        databaseConversation.c?.let {
            repositoryDao.b.conversationDao()
                .updatePartial(ConversationStaticValuesUpdate(databaseConversation))
        }

        // save participants
        val authenticatedParticipantList = mapToDatabaseParticipantList(conversation.participants)
        repositoryDao.b.participantDao().save(authenticatedParticipantList)

        // Each cross-reference pairs conversation.identifier with the a field of one mapped
        // participant, and an empty participant list saves an empty list.
        repositoryDao.b.conversationParticipantCrossRefDao().save(
            authenticatedParticipantList.map {
                DatabaseConversationParticipantCrossRef(
                    conversation.identifier,
                    it.a
                )
            }
        )

        return conversation.identifier
    }
}
