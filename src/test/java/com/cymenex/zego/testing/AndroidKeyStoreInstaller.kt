package com.cymenex.zego.testing

import com.cymenex.zego.stubs.device.AndroidKeyStoreStandIn
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/** Puts the device key store's stand-in in place before the first test creates ZegoApp (surefire's listener). */
class AndroidKeyStoreInstaller : RunListener() {
    override fun testRunStarted(description: Description?) = AndroidKeyStoreStandIn.install()
}
