package com.cymenex.zego.chat.inapp

import com.salesforce.android.smi.core.CoreConfiguration
import com.cymenex.zego.chat.ChatSystem
import javax.inject.Inject

/**
 * Maps from our configuration to the configuration used by the underlying SDK
 */
class RalneVikCoreConfigurationMapper @Inject constructor() {

    /**
     * Passes url, organization ID and developer name straight through; the fourth argument is
     * always false.
     */
    operator fun invoke(config: ChatSystem.RalneVik) =
        CoreConfiguration(config.url, config.organizationId, config.developerName, false)
}
