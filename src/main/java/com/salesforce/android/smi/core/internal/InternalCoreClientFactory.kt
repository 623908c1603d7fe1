/*
 * Caches one shared core client: create returns it while its configuration matches, otherwise
 * destroys it and builds a new one, and destroy clears the cache.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory
import com.salesforce.android.smi.core.internal.util.isEqual
import java.util.logging.Level
import java.util.logging.Logger

internal object InternalCoreClientFactory : CoreClientFactory {

    override val sdkVersion = "1.3.0"

    @Volatile
    private var coreClient: CoreClient? = null

    @Synchronized
    override fun create(context: Context, configuration: Configuration): CoreClient {
        // Reads the volatile field once so the null check and the configuration read see the same
        // client.
        val runtime = coreClient
        val runtimeConfiguration = runtime?.configuration

        // An existing client built with a different configuration is replaced
        if (runtimeConfiguration != null && !runtimeConfiguration.isEqual(configuration)) {
            logger.log(
                Level.WARNING,
                "Configuration mismatch. Recreating core client with new config. \nold: ${coreClient?.configuration}  \nnew $configuration"
            )
            destroy(context)
        }

        // After a mismatch, destroy has set the field to null, so this branch builds a new client
        // and caches it.
        return (coreClient ?: InternalCoreClient.create(context, configuration)).also {
            coreClient = it
        }
    }

    override fun destroy(context: Context) {
        // Skipped when nothing is cached; the field is then already null.
        coreClient?.destroy()
        coreClient = null
    }

    private val logger: Logger = Logger.getLogger(InternalCoreClientFactory::class.java.name)
}
