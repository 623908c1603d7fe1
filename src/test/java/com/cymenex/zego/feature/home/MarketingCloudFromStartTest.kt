package com.cymenex.zego.feature.home

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.chat.waitFor
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.feature.signin.fetchAppTokens
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import kotlinx.coroutines.runBlocking
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 49 from the program's start: home registers the signed-in user's contact key, and an in-app message is shown through ZegoApp's listener. */
@RunWith(AndroidJUnit4::class)
class MarketingCloudFromStartTest {
    @Test
    fun userIsRegisteredAndInAppMessageIsShown() {
        val app = ApplicationProvider.getApplicationContext<ZegoApp>()
        val c = component
        app.signedIn()
        runBlocking { fetchAppTokens() } // the sign-in flow's last step stores the app's tokens; the monolith reads them
        // home's start-up logs the user into the telematics SDK first: its back-end stand-in has the user's account
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val sdkBackend = VelrifenBackend().start().apply { addAccount(c.tokensProvider.get().zegoTokens!!.telematicsToken) }
        startHome()
        lateinit var sdk: SFMCSdk
        SFMCSdk.requestSdk { sdk = it }
        waitFor { sdk.identity.profileId }
        assertEquals("ct-1001", sdk.identity.profileId) // the stand-in's contact key of sam.driver

        val inApp = sdk.marketingCloudSdk.inAppMessageManager
        assertNotNull(inApp.typeface) // styled by ZegoApp.initMarketingCloud
        assertTrue(inApp.deliver(InAppMessage("iam-1", "Renew now")))
        assertEquals("iam-1", inApp.shownMessage.id)
        runCatching { sdkBackend.shutdown() }
    }
}
