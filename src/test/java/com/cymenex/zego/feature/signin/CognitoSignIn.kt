package com.cymenex.zego.feature.signin

import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoSingletonComponent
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
    val client = (generatedComponent() as ZegoSingletonComponent).sessionProvider.get()
    offMain { client.sendMagicLinkViaEmail(email) }
    offMain { client.loginWithCode(email, backend.store.outbox.getValue(email).code) }
}
