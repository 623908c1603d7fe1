/*
 * One business-hours span, given as a start time and an end time.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

data class NetworkBusinessHours(
    val startTime: Long,
    val endTime: Long,
)
