/*
 * Runs InitialisedRemoteFlagClientJob on a fake FeatureFlagManager wrapped in
 * RemoteFeatureFlagManager, and reports whether the job finished. When initialise returns false,
 * the job must stay unfinished and fetchFlags must never run.
 */
package com.cymenex.zego.feature.startup

import com.cymenex.zego.domain.featureflag.domain.manager.FeatureFlagManager
import com.cymenex.zego.domain.featureflag.domain.manager.RemoteFeatureFlagManager
import com.cymenex.zego.feature.startup.job.InitialisedRemoteFlagClientJob
import com.cymenex.zego.logging.Taqueria
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The before-login start-up job: a flag client that fails to initialise fetches nothing. */
class InitialisedRemoteFlagClientJobTest {

    private class FlagClient(private val initialises: Boolean) : FeatureFlagManager {
        /**
         * Counts fetchFlags calls; the test expects zero.
         */
        var fetches = 0
        override fun initialise() = initialises
        override fun fetchFlags() { fetches++ }
        override fun identify() = true
    }

    /**
     * Runs onRun in a blocking coroutine, then returns isFinished.
     */
    private fun runJob(client: FlagClient) = InitialisedRemoteFlagClientJob(RemoteFeatureFlagManager(client), Taqueria(arrayOf()))
        .let { job -> runBlocking { job.onRun(this) }; job.isFinished }

    @Test
    fun clientThatFailsToInitialiseFetchesNothingAndTheJobFails() {
        val client = FlagClient(initialises = false)
        assertEquals(false, runJob(client))
        assertEquals(0, client.fetches)
    }
}
