package com.cymenex.zego.helper

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StringExtensionsTest {
    @Test
    fun emailRule() {
        assertTrue("driver@example.co.uk".isEmailValid())
        assertFalse("driver@".isEmailValid())
        assertFalse("driver example.com".isEmailValid())
    }

    @Test
    fun nullBecomesEmpty() {
        assertEquals("", null.toStringOrEmpty())
        assertEquals("12", 12.toStringOrEmpty())
    }
}
