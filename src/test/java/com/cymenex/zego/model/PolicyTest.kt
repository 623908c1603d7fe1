/*
 * Checks the border between monthly and annual Policy values. With 86,400 seconds a day, 2,592,000
 * seconds is exactly 30 days and counts as monthly, not annual. One second more counts as annual.
 * Only durationInSeconds varies; the other fields stay fixed.
 */
package com.cymenex.zego.model

import java.time.LocalDateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PolicyTest {
    private fun policy(seconds: Int) = Policy(
        id = "p1",
        policyNumber = "ZG-1",
        startDate = LocalDateTime.of(2026, 1, 1, 0, 0),
        endDate = LocalDateTime.of(2026, 1, 31, 0, 0),
        durationInSeconds = seconds,
        insuranceProduct = Policy.InsuranceProduct("i1", "Private hire", ClaimHandler()),
        productType = ProductType.PRIVATE_HIRE,
    )

    @Test
    fun thirtyDaysExactlyIsMonthlyOneSecondMoreIsAnnual() {
        assertTrue(policy(2_592_000).isMonthly())
        assertFalse(policy(2_592_000).isAnnual())
        assertTrue(policy(2_592_001).isAnnual())
    }
}
