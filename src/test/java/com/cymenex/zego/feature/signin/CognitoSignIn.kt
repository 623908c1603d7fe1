package com.cymenex.zego.feature.signin

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.cognito.EnsureAmplifyInitialized
import java.util.concurrent.atomic.AtomicBoolean
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.mta.awaitUntil
import com.cymenex.zego.feature.startup.data.TokensMapper
import com.cymenex.zego.feature.startup.data.TokensRepository
import com.cymenex.zego.feature.startup.domain.FetchTokensUseCase
import com.cymenex.zego.network.app
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.stubs.backend.BackendServer
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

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

/** The sign-in flow's last step (StartupViewModel.startLogin's FetchTokensUseCase): the app's own (monolith) tokens fetched and kept. */
suspend fun fetchAppTokens() = component.run {
    FetchTokensUseCase(TokensRepository(coroutineContextProvider.get(), bffService(), ApolloErrorParser(), tokensProvider.get(), TokensMapper(),
        loggerProvider.get()), loggerProvider.get(), coroutineContextProvider.get())().getOrThrow()
}

fun text(id: Int): String = app.getString(id)

/** The device as the program finds it: INTERNET granted (at install) and Segment (read by the flag client) pointed at the stand-in. */
fun asInstalled() {
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    localSegment(app)
}

/** Segment's client as the host hands it to the app: its settings and uploads go to the back-end stand-in, not to Segment's hosts. */
fun localSegment(app: Application) = runCatching {
    Analytics.setSingletonInstance(
        Analytics.Builder(app, app.getString(R.string.analytics_write_key)).connectionFactory(object : ConnectionFactory() {
            override fun openConnection(url: String) =
                super.openConnection(BackendServer.shared().baseUrl + "segment/" + url.substringAfter("//").substringAfter('/'))
        }).build(),
    )
}

/** A from-start screen test's compose rule, on the device [asInstalled]; [until] waits in real time (compose's own wait runs on the test clock), recomposing meanwhile. */
@OptIn(ExperimentalTestApi::class)
open class StartCompose(private val rule: ComposeTestRule = createEmptyComposeRule()) : ComposeTestRule by rule {
    override fun apply(base: Statement, description: Description): Statement = rule.apply(object : Statement() {
        override fun evaluate() { asInstalled(); base.evaluate() }
    }, description)

    fun shows(label: String, substring: Boolean = true) = onAllNodes(hasText(label, substring)).fetchSemanticsNodes().isNotEmpty()
    fun until(done: () -> Boolean) = awaitUntil { waitForIdle(); done() }
    fun waitFor(label: String, substring: Boolean = true) = until { shows(label, substring) }
}
