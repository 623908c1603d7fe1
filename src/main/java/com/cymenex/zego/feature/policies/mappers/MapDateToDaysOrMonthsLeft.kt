/*
 * Describes how long remains until a given moment, choosing between a days-left plural resource
 * and a months-left plural resource based on the current time.
 */
package com.cymenex.zego.feature.policies.mappers

import com.cymenex.zego.R
import com.cymenex.zego.coremodel.differenceInDays
import com.cymenex.zego.coremodel.differenceInMonths
import com.cymenex.zego.coreui.component.StringSpecification
import java.time.LocalDateTime
import javax.inject.Inject

// Above this many days left, the remaining time is shown in months.
private const val DAYS_IN_MONTH = 30

class MapDateToDaysOrMonthsLeft @Inject constructor() : (LocalDateTime) -> StringSpecification {
    override fun invoke(from: LocalDateTime): StringSpecification {
        val daysLeft = from.differenceInDays(LocalDateTime.now())
        val monthsLeft = from.differenceInMonths(LocalDateTime.now())
        return when {
            // With 45 days left, the months plural is used with monthsLeft as its count; 30 days
            // or fewer, zero and negatives included, use the days plural.
            daysLeft > DAYS_IN_MONTH -> StringSpecification.PluralResource(R.plurals.policy_details_months_left, monthsLeft)
            else -> StringSpecification.PluralResource(R.plurals.policy_details_days_left, daysLeft)
        }
    }
}
