/*
 * Configures Amplify once per process with the Cognito auth plugin and a JSON configuration built
 * from CognitoConfig. Callers invoke this before any Amplify.Auth call, and as a singleton it
 * shares its flags across all of them. Plugin registration is guarded by an atomic flag.
 * Configuration is guarded by a mutex plus a flag, so concurrent first callers configure only once
 * and later ones return after taking the lock. A failed configure clears the flag so the next call
 * tries again.
 */
package com.cymenex.zego.cognito

import android.content.Context
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import com.cymenex.zego.cognito.config.CognitoConfig
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

private const val TAG = "InitializeAmplify"

@Singleton
internal class EnsureAmplifyInitialized @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoCoroutineContext private val ioContext: CoroutineContext,
    private val logger: Taqueria,
    config: CognitoConfig,
) {
    /**
     * The config is built once at construction. It selects Cognito's CUSTOM_AUTH flow, which
     * matches the passwordless signIn in CognitoAuthClient.
     */
    val configJson = """
        {
          "auth": {
            "plugins": {
              "awsCognitoAuthPlugin": {
                "IdentityManager": {
                  "Default": {}
                },
                "Auth": {
                  "Default": {
                    "authenticationFlowType": "CUSTOM_AUTH"
                  }
                },
                "CognitoUserPool": {
                  "Default": {
                    "PoolId": "${config.poolId}",
                    "AppClientId": "${config.clientId}",
                    "Region": "${config.awsRegionName}",
                    "Endpoint": "${config.endpoint}"
                  }
                }
              }
            }
          }
        }
    """.trimIndent()

    /**
     * This sits outside the lock, so getAndSet alone keeps addPlugin to a single call per
     * instance.
     */
    private val pluginAdded = AtomicBoolean(false)
    private val configured = AtomicBoolean(false)
    /**
     * A second caller waits here until the first finishes configuring, instead of returning while
     * Amplify is not yet ready.
     */
    private val configureLock = Mutex()

    suspend operator fun invoke() {
        if (!pluginAdded.getAndSet(true)) {
            Amplify.addPlugin(AWSCognitoAuthPlugin())
        }

        configureLock.withLock {
            // The flag is set before configure runs. Holding the lock means no other caller sees
            // it until configure succeeds or the catch clears it.
            if (configured.getAndSet(true)) {
                return
            } else {
                logger.trace(TAG, "Configuring Amplify")

                val configuration = AmplifyConfiguration.builder(JSONObject(configJson)).build()

                try {
                    // Configuration runs on ioContext, off the caller's thread.
                    withContext(ioContext) {
                        Amplify.configure(configuration, context)
                    }
                } catch (e: Amplify.AlreadyConfiguredException) {
                    // Amplify was already configured, nothing left to do
                    return
                } catch (e: Exception) {
                    logger.error(TAG, "Failed to configure Amplify", e)

                    // Clearing the flag lets a later call retry, while the
                    // AlreadyConfiguredException path leaves it set.
                    configured.getAndSet(false)

                    // The original exception propagates, so the Amplify call that needed
                    // configuration fails with it.
                    throw e
                }
            }
        }
    }
}
