package com.cymenex.zego.feature.startup

import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Job 50 from the program's start: a policies link, which the manifest hands to StartupActivity, is kept by the
 * app's DeepLinksNavigationHelper, and home opens on the policies tab.
 */
@RunWith(AndroidJUnit4::class)
class DeepLinkFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<ZegoApp>()

    @Test
    fun policiesLinkOpensThePoliciesTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("insurerapp://app/policies")).setPackage(app.packageName)
        assertEquals(StartupActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val next = app.launchSignedIn(onboarded = true, intent = link) // the launcher routes the signed-in user home
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val nav = Navigation.findNavController(home, R.id.home_navigation_host_fragment)
        settle { nav.currentDestination?.id == R.id.navigation_policies }
        assertEquals(R.id.navigation_policies, nav.currentDestination?.id)
    }
}
