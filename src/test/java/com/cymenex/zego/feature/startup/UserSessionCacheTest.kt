package com.cymenex.zego.feature.startup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 62: the signed-in user and the onboarding flag outlive a restart (new instances) and are gone after clearUser. */
@RunWith(AndroidJUnit4::class)
class UserSessionCacheTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logger = Taqueria(arrayOf())

    private fun start() = UserProvider(context.getSharedPreferences("p", Context.MODE_PRIVATE), UserDataStore(context, Json, logger), logger)

    @Test
    fun userKeptAcrossRestartAndClearedOnSignOut() {
        val user = User(id = "u1", email = "a@b.c", branchCountry = "GB", branchEnquiryNumber = "0300")
        start().apply {
            runBlocking { userDataStore.updateUserInfo(user) }
            onboardingCompleted = true
        }

        val restarted = start()
        assertEquals(user, restarted.activeUser)
        assertEquals("GB", restarted.country)
        assertTrue(restarted.onboardingCompleted)

        restarted.clearUser()
        val afterSignOut = start()
        assertNull(afterSignOut.activeUser)
        assertFalse(afterSignOut.onboardingCompleted)
    }
}
