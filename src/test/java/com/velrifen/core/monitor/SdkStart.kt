package com.velrifen.core.monitor

import android.app.Application
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.common.GoogleApiAvailabilityLight
import java.util.concurrent.Executors
import org.robolectric.Shadows.shadowOf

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
