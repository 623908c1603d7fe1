package com.cymenex.zego.feature.startup

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.coreui.base.NetworkMonitor
import com.cymenex.zego.logging.Taqueria
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 61: the monitor the activities register reports going offline and coming back, and stops listening on unregister. */
@RunWith(AndroidJUnit4::class)
class ConnectivityTest {

    @Test
    fun offlineThenBackOnWifi() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val shadow = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val monitor = NetworkMonitor(app, Taqueria(arrayOf()))
        fun online() = runBlocking { monitor.onChange().first() }

        monitor.register()
        val callback = shadow.networkCallbacks.single()
        val network = ShadowNetwork.newInstance(1)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }

        callback.onCapabilitiesChanged(network, wifi)
        assertEquals(true, online())
        callback.onLost(network)
        assertEquals(false, online())
        callback.onCapabilitiesChanged(network, wifi)
        assertEquals(true, online())

        monitor.unregister()
        assertEquals(0, shadow.networkCallbacks.size)
    }
}
