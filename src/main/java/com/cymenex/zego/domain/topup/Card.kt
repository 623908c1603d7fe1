/*
 * Models a stored payment card and parses month/year expiry text into a date.
 */
package com.cymenex.zego.domain.topup

import java.util.UUID

import kotlinx.datetime.LocalDate

data class Card(
    val id: UUID,
    val digits: String,
    val expiration: LocalDate,
    val type: CardType,
    val default: Boolean = false,
)

fun String.toCardLocalExpireDate(): LocalDate {
    val (month, year) = split('/')
    /**
     * The two-digit year is offset from 2000 and the day is pinned to 1, so "07/25" becomes 1 July
     * 2025.
     */
    return LocalDate(2000 + year.toInt(), month.toInt(), 1)
}
