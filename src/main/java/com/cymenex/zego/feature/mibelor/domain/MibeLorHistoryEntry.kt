/*
 * One historical score, the time it was given and its expiry.
 */
package com.cymenex.zego.feature.mibelor.domain

import java.time.LocalDateTime

data class MibeLorHistoryEntry(
    val score: Double,
    val date: LocalDateTime,
    val validUntil: LocalDateTime,
)
