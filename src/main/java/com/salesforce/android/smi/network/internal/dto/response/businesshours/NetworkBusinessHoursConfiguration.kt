/*
 * Pairs one NetworkBusinessHoursInfo with a Long timestamp in a single value.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

data class NetworkBusinessHoursConfiguration(
    val businessHoursInfo: NetworkBusinessHoursInfo,
    val timestamp: Long,
)
