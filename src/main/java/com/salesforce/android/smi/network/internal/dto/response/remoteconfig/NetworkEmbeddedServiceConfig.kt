/*
 * Holds the decoded embedded service settings: two required strings, a list of pre-chat forms and
 * an optional choice list configuration.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkEmbeddedServiceConfig(
    val name: String,
    val deploymentType: String,
    val forms: List<NetworkPreChatConfiguration>,
    val choiceListConfig: NetworkChoiceListConfiguration?
)
