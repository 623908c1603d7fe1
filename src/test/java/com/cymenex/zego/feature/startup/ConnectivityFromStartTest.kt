/*
 * Builds StartupActivity from the launch intent and resumes it. It finds the network callback
 * added during resume by comparing ConnectivityManager's callback set before and after. Feeding
 * that callback a lost network and then Wi-Fi capabilities must turn the activity's networkMonitor
 * flow false and then true. Pausing must unregister the callback.
 */
package com.cymenex.zego.feature.startup

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.signin.asInstalled
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 61 from the program's start: while the launcher is resumed its network monitor goes offline when the network is lost and back online when Wi-Fi returns; pausing stops it. */
@RunWith(AndroidJUnit4::class)
class ConnectivityFromStartTest {
    @Test
    fun offlineStateShownAndCleared() {
        val app = ApplicationProvider.getApplicationContext<ZegoApp>()
        // Called only so the shared server is running before asInstalled points Segment at it.
        BackendServer.shared()
        asInstalled()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val launcher = Robolectric.buildActivity(StartupActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .create().start().postCreate(null)
        // This snapshot is taken before resume, so the difference below leaves out callbacks added
        // during create.
        val others = connectivity.networkCallbacks.toSet()
        launcher.resume().visible()
        val callback = (connectivity.networkCallbacks - others).single() // the one BaseActivity.onResume registered
        val monitor = launcher.get().networkMonitor
        // Each check blocks until onChange emits, then reads one value.
        fun online() = runBlocking { monitor.onChange().first() }
        val network = ShadowNetwork.newInstance(1)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }

        callback.onLost(network)
        assertEquals(false, online())
        callback.onCapabilitiesChanged(network, wifi)
        assertEquals(true, online())

        launcher.pause()
        // Pausing must unregister the callback that resume added.
        assertEquals(false, callback in connectivity.networkCallbacks)
    }
}
