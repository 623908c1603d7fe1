/*
 * Extends Date with an integer offset, which is 0 unless the three-argument constructor supplies
 * one.
 */
package com.velrifen.core.trips

import java.util.Date

class DateTimeOffset : Date {
    val offset: Int

    constructor() : super() {
        offset = 0
    }

    constructor(ticks: Long) : super(ticks) {
        offset = 0
    }

    constructor(ticks: Long, offset: Int) : super(ticks) {
        this.offset = offset
    }
}
