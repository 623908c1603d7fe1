package com.cymenex.zego.feature.signin.get_quote

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.env.WebAppLinks
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 6: each product card of the get-a-quote screen opens its own link in the browser. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class GetQuoteTest {
    @Test
    fun eachProductOpensItsLink() {
        val model = GetQuoteViewModel()
        val urls = mutableListOf<String>()
        model.viewModelScope.launch { model.viewEvents.collect(GetQuoteEventCollector { urls += it }) }
        model.onPrivateHireClicked()
        model.onScooterClicked()
        model.onDeliveryClicked()
        model.onVanCourierClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(WebAppLinks.privateHireOnboarding, WebAppLinks.scooterOnboarding, WebAppLinks.carOnboarding, WebAppLinks.vanOnboarding),
            urls,
        )

        // The activity opens what the screen hands it as a browser intent.
        val activity = Robolectric.buildActivity(GetQuoteActivity::class.java).get()
        activity.handleViewEvent(urls.first())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(WebAppLinks.privateHireOnboarding, opened.dataString)
    }
}
