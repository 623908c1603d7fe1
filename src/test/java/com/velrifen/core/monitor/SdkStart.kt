package com.velrifen.core.monitor

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors

/**
 * The SDK as the program starts it: ZegoApp.onCreate calls Velrifen.init. Under another application the test starts it
 * the same way, with WorkManager set up as ZegoApp's configuration does (the app's own process runs the work).
 * Robolectric keeps statics across tests but builds a new application for each, so both start anew for it.
 */
fun startSdk(app: Application) {
    if (app.javaClass.name == "com.cymenex.zego.ZegoApp") return
    for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    val background = Executors.newSingleThreadExecutor()
    WorkManager.initialize(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background)
        .setDefaultProcessName(app.packageName).build())
    Velrifen::class.java.getDeclaredField("velrifen").apply { isAccessible = true }.set(null, null)
    Velrifen.init(app)
}
