/*
 * Holds one start-to-end time range; Moshi generates its JSON adapter.
 */
package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonClass

/**
 * BusinessHoursInfo treats both bounds as inclusive.
 */
@JsonClass(generateAdapter = true)
data class BusinessHours(
    val startTime: Long,
    val endTime: Long,
)
