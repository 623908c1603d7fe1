package com.cymenex.zego.testing

import com.cymenex.zego.stubs.device.AndroidKeyStoreStandIn
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Puts the device key store's stand-in in place before the first test creates ZegoApp (surefire's listener), and gives
 * this JVM's back-end stand-in a free port of its own (the setting zego.backend, which BackendServer.shared() serves on),
 * so that test JVMs running side by side never talk to each other's stand-in.
 */
class AndroidKeyStoreInstaller : RunListener() {
    override fun testRunStarted(description: Description?) {
        AndroidKeyStoreStandIn.install()
        if (System.getProperty("zego.backend") == null) {
            System.setProperty("zego.backend", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
        }
    }
}
