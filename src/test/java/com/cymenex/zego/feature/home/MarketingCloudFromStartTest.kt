package com.cymenex.zego.feature.home

import androidx.test.ext.junit.runners.AndroidJUnit4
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
        startHome()
        lateinit var sdk: SFMCSdk
        SFMCSdk.requestSdk { sdk = it }
        settle { sdk.identity.profileId != null }
        assertEquals("ct-1001", sdk.identity.profileId) // the stand-in's contact key of sam.driver

        val inApp = sdk.marketingCloudSdk.inAppMessageManager
        assertNotNull(inApp.typeface) // styled by ZegoApp.initMarketingCloud
        assertTrue(inApp.deliver(InAppMessage("iam-1", "Renew now")))
        assertEquals("iam-1", inApp.shownMessage.id)
    }
}
