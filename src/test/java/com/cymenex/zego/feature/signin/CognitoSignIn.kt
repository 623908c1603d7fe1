package com.cymenex.zego.feature.signin

import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoSingletonComponent
import com.cymenex.zego.cognito.EnsureAmplifyInitialized
import java.util.concurrent.atomic.AtomicBoolean
import com.cymenex.zego.feature.mta.awaitUntil
import com.cymenex.zego.stubs.backend.BackendServer
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

/** Runs [block] off the main thread (Amplify answers on its own threads) while the main looper runs; rethrows its failure. */
fun <T> offMain(block: suspend () -> T): T {
    var result: Result<T>? = null
    thread { result = runCatching { runBlocking { block() } } }
    awaitUntil { result != null }
    return result!!.getOrThrow()
}

/**
 * [email] signed in through the app's own sign-in path: the DI root's auth client (UniversalAuthClient → Cognito
 * through Amplify) asks the back-end stand-in for a magic link, and the code it mailed confirms the sign-in.
 */
fun ZegoApp.signInThroughCognito(email: String): BackendServer = BackendServer.shared().also { backend ->
    val component = generatedComponent() as ZegoSingletonComponent
    val client = component.sessionProvider.get()
    if (amplifyConfigured) {
        // Amplify is configured once per process, as on a device; a later test's ZegoApp in this JVM shares it (and
        // the earlier test's session, which ends first)
        val ensure = component.velrifenManagerProvider.get()
        listOf("pluginAdded", "configured").forEach {
            EnsureAmplifyInitialized::class.java.getDeclaredField(it).apply { isAccessible = true }.let { f -> (f.get(ensure) as AtomicBoolean).set(true) }
        }
        offMain { client.logOut() }
    }
    offMain { client.sendMagicLinkViaEmail(email) }
    amplifyConfigured = true
    offMain { client.loginWithCode(email, backend.store.outbox.getValue(email).code) }
}

private var amplifyConfigured = false
