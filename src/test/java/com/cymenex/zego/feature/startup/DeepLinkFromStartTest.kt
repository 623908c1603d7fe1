package com.cymenex.zego.feature.startup

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.feature.startup.data.TokensMapper
import com.cymenex.zego.feature.startup.data.TokensRepository
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.network.error.ApolloErrorParser
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 50 from the program's start: a policies link opens the launcher, which routes the signed-in user home, where the policies tab opens. */
@RunWith(AndroidJUnit4::class)
class DeepLinkFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<ZegoApp>()

    @Test
    fun policiesLinkOpensThePoliciesTab() {
        app.signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        localSegment(app)
        runBlocking { // the sign-in flow's last step stores the app's tokens (FetchTokensUseCase)
            val c = component
            TokensRepository(Dispatchers.IO, c.bffService(), ApolloErrorParser(), c.tokensProvider.get(), TokensMapper(), c.loggerProvider.get()).fetchTokens()
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("insurerapp://app/policies")).setPackage(app.packageName)
        assertEquals(StartupActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val start = Robolectric.buildActivity(StartupActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(find(start.window.decorView, VideoView::class.java)!!).onPreparedListener.onPrepared(MediaPlayer())
        val next = nextStarted()
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val nav = Navigation.findNavController(home, R.id.home_navigation_host_fragment)
        settle { nav.currentDestination?.id == R.id.navigation_policies }
        assertEquals(R.id.navigation_policies, nav.currentDestination?.id)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun nextStarted(): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no screen started")
    }
}
