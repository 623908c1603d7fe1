// Stand-in for the Amplitude Experiment Android client (com.amplitude:experiment-android-client,
// not served), with only the members the app calls. There is no flag server behind it: fetch
// completes at once and takes the variants set in Experiment.assignments (empty unless a test or the
// start command sets a flag), so every other flag reads as an empty variant (off, no payload) and,
// as with unassigned flags in the real client, no exposure is tracked.
package com.amplitude.experiment

import android.app.Application
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

class ExperimentUser private constructor(
    val userId: String?,
    val country: String?,
    val version: String?,
    val platform: String?,
    val userProperties: Map<String, Any?>?,
) {
    class Builder {
        private var userId: String? = null
        private var country: String? = null
        private var version: String? = null
        private var platform: String? = null
        private var userProperties: Map<String, Any?>? = null

        fun userId(userId: String?) = apply { this.userId = userId }
        fun country(country: String?) = apply { this.country = country }
        fun version(version: String?) = apply { this.version = version }
        fun platform(platform: String?) = apply { this.platform = platform }
        fun userProperties(userProperties: Map<String, Any?>?) = apply { this.userProperties = userProperties }
        fun build() = ExperimentUser(userId, country, version, platform, userProperties)
    }
}

class FetchOptions(val flagKeys: List<String>? = null)

class Variant(val value: String? = null, val payload: Any? = null)

class Exposure(val flagKey: String, val variant: String?)

interface ExposureTrackingProvider {
    fun track(exposure: Exposure)
}

class ExperimentConfig private constructor(val exposureTrackingProvider: ExposureTrackingProvider?) {
    class Builder {
        private var exposureTrackingProvider: ExposureTrackingProvider? = null

        fun exposureTrackingProvider(provider: ExposureTrackingProvider?) = apply { exposureTrackingProvider = provider }
        fun build() = ExperimentConfig(exposureTrackingProvider)
    }
}

interface ExperimentClient {
    fun fetch(user: ExperimentUser?, options: FetchOptions?): Future<ExperimentClient>

    fun variant(key: String): Variant
}

class DefaultExperimentClient internal constructor(val apiKey: String, val config: ExperimentConfig) : ExperimentClient {
    /** The user of the last fetch. */
    @Volatile
    var user: ExperimentUser? = null
        private set

    /** The variants assigned at the last fetch. */
    @Volatile
    private var variants: Map<String, Variant> = emptyMap()

    override fun fetch(user: ExperimentUser?, options: FetchOptions?): Future<ExperimentClient> {
        this.user = user
        variants = Experiment.assignments.filterKeys { options?.flagKeys?.contains(it) ?: true }
        return CompletableFuture.completedFuture(this)
    }

    override fun variant(key: String): Variant = variants[key] ?: Variant()
}

object Experiment {
    /** The flag server's assignments (flag key to variant), handed to a client when it fetches. */
    val assignments: MutableMap<String, Variant> = ConcurrentHashMap()

    fun initialize(application: Application, apiKey: String, config: ExperimentConfig): ExperimentClient =
        DefaultExperimentClient(apiKey, config)
}
