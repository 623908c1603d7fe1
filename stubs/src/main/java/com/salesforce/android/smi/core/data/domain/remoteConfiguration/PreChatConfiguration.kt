// Stand-in for the in-app messaging SDK's PreChatConfiguration (part of the SDK that no registry serves): one
// pre-chat form: the fields the user fills and the hidden ones the app fills.
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

data class PreChatConfiguration(
    val formFields: List<PreChatField>,
    val hiddenFormFields: List<PreChatField>,
)
