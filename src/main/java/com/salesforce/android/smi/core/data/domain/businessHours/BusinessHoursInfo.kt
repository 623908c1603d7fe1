package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonClass

/**
 * Class that encapsulates business-hour state information.
 *
 * @param name name of the business hours.
 * @param isActive whether the business hours are active.
 * @param businessHours business hours time ranges, whose values are set between
 * [BusinessHours.startTime] and [BusinessHours.endTime].
 *
 * @property requestTimestamp timestamp of the request that produced this state.
 */
@JsonClass(generateAdapter = true)
data class BusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<BusinessHours>,
    val requestTimestamp: Long,
) {
    /**
     * Compare business hour time-ranges with the given [time] in order to define if
     * that moment is within the business hours schedule.
     *
     * @return `true` if [time] is within active business hours, otherwise `false`.
     */
    fun isWithinBusinessHours(time: Long = System.currentTimeMillis()): Boolean =
        isActive && businessHours.any { (startTime, endTime) ->
            time >= startTime && time <= endTime
        }
}
