// Stand-in for the in-app messaging SDK's RemoteConfiguration (part of the SDK that no registry serves): the
// deployment's settings from the messaging service, chiefly its pre-chat forms.
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration

data class RemoteConfiguration(
    val externalClientName: String,
    val deploymentType: DeploymentType,
    val preChatConfiguration: List<PreChatConfiguration>,
    val choiceListConfiguration: ChoiceListConfiguration?,
    val timestamp: Long,
) {
    /** The pre-chat forms, as the screens read them. */
    val forms: List<PreChatConfiguration> get() = preChatConfiguration
}
