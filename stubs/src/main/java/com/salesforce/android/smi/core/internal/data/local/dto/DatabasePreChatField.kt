// Stand-in for the in-app messaging SDK's DatabasePreChatField (part of the SDK that no registry serves): the
// DatabasePreChatField row that the checked-in Room code reads and writes (key: conversationId and name).
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

data class DatabasePreChatField(
    val name: String,
    val order: Int,
    val labels: PreChatLabels?,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    val userInput: String?,
    val errorType: PreChatErrorType?,
    val isHidden: Boolean,
    val conversationId: UUID?,
)
