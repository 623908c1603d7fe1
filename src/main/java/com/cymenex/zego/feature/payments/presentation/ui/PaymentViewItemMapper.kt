/*
 * Turns a Payment into a PaymentHistoryItem whose texts are all StringSpecification values for the
 * UI to resolve later. The optional previous payment decides whether this item opens a new month
 * section, so callers mapping a date-ordered list should pass each item's predecessor. The "due
 * in" text is filled only for payments one to seven days away.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import com.cymenex.zego.R
import com.cymenex.zego.coremodel.differenceInDays
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.util.formatDateWithDayOfWeek
import com.cymenex.zego.coreui.util.formatFullMonthYear
import com.cymenex.zego.feature.payments.domain.Payment
import java.time.LocalDateTime

fun Payment.mapToViewItem(previous: Payment? = null): PaymentHistoryItem {
    // The header is suppressed only when the previous payment shares both month and year; checking
    // month alone would merge, for example, March 2023 and March 2024 under one header. A null
    // previous always yields a header.
    val sectionHeader =
            if (previous != null &&
                previous.date.month == this.date.month &&
                previous.date.year == this.date.year) {
                StringSpecification.Null
            } else {
                StringSpecification.Text(
                        this.date.toLocalDate().formatFullMonthYear()
                )
            }
    val dueDateText = StringSpecification.Text(
            this.date.toLocalDate().formatDateWithDayOfWeek()
    )
    val amount = StringSpecification.Text(
            this.amount.absStringValue
    )
    // Day gap between the payment date and now, as computed by differenceInDays; this reads the
    // clock, so results change from day to day.
    val daysUntilDue = this.date.differenceInDays(LocalDateTime.now())
    // Only 1 to 7 gets plural text (e.g. 3 picks the plural form for quantity 3); 0, negative
    // values and anything above 7 give Null.
    val dueInText =
            if (daysUntilDue in 1..7) {
                StringSpecification.PluralResource(
                        R.plurals.payment_due_in,
                        daysUntilDue,
                )
            } else {
                StringSpecification.Null
            }
    val paymentName = StringSpecification.Text(
            this.name
    )

    return PaymentHistoryItem(
            monthHeader = sectionHeader,
            policyName = paymentName,
            paymentDate = dueDateText,
            dueInDate = dueInText,
            amount = amount,
    )
}
