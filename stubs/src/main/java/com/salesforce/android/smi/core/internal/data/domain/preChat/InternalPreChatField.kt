// Stand-in for the in-app messaging SDK's InternalPreChatField (part of the SDK that no registry serves): the
// PreChatField the mappers build from the remote configuration and the database.
package com.salesforce.android.smi.core.internal.data.domain.preChat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

internal class InternalPreChatField(
    override val name: String,
    override val order: Int,
    labels: PreChatLabels?,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    userInput: String? = "",
    errorType: PreChatErrorType? = PreChatErrorType.None,
    override val isHidden: Boolean = false,
) : PreChatField {
    override val labels: PreChatLabels = labels ?: PreChatLabels("")
    override var userInput: String = userInput.orEmpty()
    override var errorType: PreChatErrorType = errorType ?: PreChatErrorType.None
}
