package com.cymenex.zego.testing

import com.cymenex.zego.stubs.backend.BackendServer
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
        if (System.getProperty("zego.auth0") == null) trustAuth0StandIn()
    }

    /**
     * Auth0's SDK takes https domains only: a certificate for 127.0.0.1/localhost (made by the JDK's keytool) that the
     * back-end stand-in serves its /auth0/ endpoints with (zego.backend.tls) and that this JVM trusts (its trust store).
     */
    private fun trustAuth0StandIn() {
        val store = java.io.File.createTempFile("zego-stand-in", ".p12").apply { delete(); deleteOnExit() }
        val keytool = java.io.File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
            "-keystore", store.path, "-storepass", BackendServer.TLS_PASSWORD, "-keypass", BackendServer.TLS_PASSWORD,
        ).inheritIO().start().waitFor()
        check(made == 0) { "keytool failed ($made)" }
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.TLS_PASSWORD)
        System.setProperty("zego.backend.tls", store.path)
        System.setProperty("zego.auth0", "https://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/auth0/")
    }
}
