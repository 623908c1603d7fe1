package com.velrifen.core.util_private

import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** The SDK's timestamps end in Z, so they are written and read in UTC whatever the phone's zone. */
class UtilsTest {
    @Test
    fun timestampsAreUtcOnAPhoneOutsideUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            assertEquals("1970-01-02T00:00:00.000Z", Utils.formatDate(Date(86_400_000)))
            assertEquals(Date(86_400_000), Utils.parseDate("1970-01-02T00:00:00.000Z"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
