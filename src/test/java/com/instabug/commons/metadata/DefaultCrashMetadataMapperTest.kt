/*
 * Checks how DefaultCrashMetadataMapper builds crash metadata from ANRs and crashes: the message,
 * error type and handled label, and the state attributes flattened to strings.
 */
package com.instabug.commons.metadata

import com.instabug.anr.model.Anr
import com.instabug.crash.models.Crash
import com.instabug.library.model.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DefaultCrashMetadataMapperTest {

    private val mapper = DefaultCrashMetadataMapper()

    @Test
    fun anAnrWithoutAnExceptionGetsTheFixedMessage() {
        // The exception is blank, only spaces, so the mapper falls back to its fixed ANR message.
        val anr = Anr().apply { id = "anr-1"; detailsJson = """{"error":{"exception":"  "}}""" }
        val metadata = mapper.toCrashMetadata(anr)
        assertEquals("Application Not Responding for at least 5000 ms.", metadata.message)
        assertEquals("ANRError", metadata.errorType)
        assertEquals("ANR", metadata.handled)
    }

    @Test
    fun aFatalCrashCarriesItsErrorAndStateWithoutNulls() {
        val crash = Crash(false).apply {
            id = "c-1"
            detailsJson = """{"error":{"name":"java.lang.IllegalStateException","message":"boom"}}"""
            // Three attributes go in: a string, a number and a JSON null.
            state = State().apply { attributesJson = """{"User ID":"u-42","battery":3,"none":null}""" }
        }
        val metadata = mapper.toCrashMetadata(crash)
        assertEquals("Crash", metadata.handled)
        assertEquals("java.lang.IllegalStateException", metadata.errorType)
        // The number 3 becomes the string "3" and the null-valued attribute is dropped, leaving
        // two entries.
        assertEquals(mapOf("User ID" to "u-42", "battery" to "3"), metadata.state)
        // A crash with no details JSON yields a null message instead of throwing.
        assertNull(mapper.toCrashMetadata(Crash(true)).message)
    }
}
