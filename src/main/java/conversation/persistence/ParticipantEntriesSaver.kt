/*
 * Stores each entry of a participant-changed payload and returns the generated entry ids in
 * payload order. For every entry it saves the entry row, the participant with the entry's display
 * name, and a link between the two. When the entry carries menu metadata, it also saves a client
 * menu keyed by the participant subject, its option items as buttons, and menu-to-option links. An
 * empty entries list writes nothing and returns an empty list.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapChoicesToDatabaseOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.event.mapToDatabaseEntries
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

class ParticipantEntriesSaver(
    private val dao: ConversationEntryRepositoryDao,
    private val conversationId: String,
    private val payload: EntryPayload.ParticipantChangedPayload,
) {
    suspend fun save(): List<Long> {
        return payload.entries.map {
            // The id returned here is needed for the cross-reference below, so the entry has to be
            // saved first.
            val entryId = dao.a.entriesDao().save(mapToDatabaseEntries(conversationId, it))
            // copy replaces the display name from the mapping with the one carried on the entry.
            dao.a.participantDao().save(
                mapToDatabaseParticipant(it.participant).copy(displayName = it.displayName)
            )
            dao.a.entriesCrossRefDao().save(DatabaseEntriesParticipantCrossRef(entryId, it.participant.subject))
            val menuMetadata = it.menuMetadata
            if (menuMetadata != null) {
                dao.a.clientMenuDao().save(DatabaseClientMenu(it.participant.subject))
                dao.a.optionItemDao().save(
                    mapChoicesToDatabaseOptionItemsList(
                        menuMetadata.optionItems,
                        ChoicesFormat.ChoicesFormatType.Buttons
                    )
                )
                // Each option item is linked to the menu through the participant subject and its
                // optionId.
                dao.a.clientMenuCrossRefDao()
                    .save(menuMetadata.optionItems.map { option ->
                        DatabaseClientMenuOptionItemCrossRef(
                            it.participant.subject,
                            option.optionId
                        )
                    })
            }

            entryId
        }
    }
}
