/*
 * One dated payment entry with its amount and display name.
 */
package com.cymenex.zego.feature.payments.domain

import com.cymenex.zego.coremodel.Amount
import java.time.LocalDateTime

data class Payment(
    val date: LocalDateTime,
    val amount: Amount,
    val name: String,
)
