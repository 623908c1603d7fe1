/*
 * Checks that handlePoliciesLoaded maps an empty policy list straight to
 * ReportHomeViewState.Error.
 */
package com.cymenex.zego.feature.lorvilix

import org.junit.Assert.assertEquals
import org.junit.Test

class ReportHomeStateHandlerTest {
    @Test
    fun noPoliciesToClaimOnIsAnError() {
        assertEquals(ReportHomeViewState.Error, ReportHomeStateHandler().handlePoliciesLoaded(emptyList()))
    }
}
