// Stand-in for the in-app messaging SDK's PreChatValuesProvider (part of the SDK that no registry serves): the app's
// hook that fills hidden pre-chat fields before a conversation is created.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

interface PreChatValuesProvider {
    suspend fun setValues(input: List<PreChatField>): List<PreChatField>
}
