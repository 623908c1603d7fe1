/*
 * Supplies the current time both as epoch milliseconds and as a LocalDateTime.
 */
package com.cymenex.zego.datetime

import java.time.LocalDateTime

interface TimestampProvider {
    val timestamp: Long
    val now: LocalDateTime
}
