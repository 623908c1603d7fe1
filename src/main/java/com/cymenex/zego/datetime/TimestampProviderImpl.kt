/*
 * Reads the system clock afresh on each property access, so two successive reads can differ.
 */
package com.cymenex.zego.datetime

import java.time.LocalDateTime

class TimestampProviderImpl : TimestampProvider {

    override val timestamp: Long
        get() = System.currentTimeMillis()

    override val now: LocalDateTime
        get() = LocalDateTime.now()
}
