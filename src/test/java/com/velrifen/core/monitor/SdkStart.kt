package com.velrifen.core.monitor

import android.app.Application
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.velrifen.core.VelrifenLoginSignupOperation
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * The SDK as the program starts it: ZegoApp.onCreate calls Velrifen.init. Under another application the test starts it
 * the same way, with the manifest's <meta-data> and WorkManager set up as ZegoApp's configuration does (the app's own
 * process runs the work).
 * Robolectric keeps statics across tests but builds a new application for each, so both start anew for it.
 */
fun startSdk(app: Application) {
    if (app.javaClass.name == "com.cymenex.zego.ZegoApp") return
    // The <meta-data> the manifest gives the application: Play services' version and the SDK's key (a placeholder).
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = Bundle().apply {
        putInt("com.google.android.gms.version", GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        putString("com.velrifen.API_KEY", "00000000-0000-0000-0000-000000000000")
    }
    for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    val background = Executors.newSingleThreadExecutor()
    WorkManager.initialize(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background)
        .setDefaultProcessName(app.packageName).build())
    Velrifen::class.java.getDeclaredField("velrifen").apply { isAccessible = true }.set(null, null)
    Velrifen.init(app)
}

/** The SDK signed in to a stub back end that holds one account, as the app's login calls VelrifenLoginSignupOperation.doLogin. */
fun signInToStubBackend(app: Application): VelrifenBackend {
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
    val backend = VelrifenBackend().start().apply { addAccount("enc-1") }
    val login = Executors.newSingleThreadExecutor().submit(Callable { runBlocking { VelrifenLoginSignupOperation(app).doLogin(app, "enc-1") } })
    for (i in 0 until 1500) if (login.isDone) break else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    login.get()
    return backend
}
