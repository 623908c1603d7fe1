package com.cymenex.zego

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The resource apk that aapt makes is the one Robolectric loads, with the ids the code is compiled against. */
@RunWith(AndroidJUnit4::class)
class BuildResourcesTest {
    @Test
    fun appResourcesLoad() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Zego", app.getString(R.string.app_name))
        assertEquals(app.getString(R.string.app_name), app.getString(com.zego.design.compose.R.string.app_name))
    }
}
