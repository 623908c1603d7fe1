/*
 * Describes a background task request as plain data. The sealed base holds the constraints shared
 * by every request: power, network type, initial delay, tags, battery, backoff, params and whether
 * it runs synchronously. Periodic adds a unique name and a periodicity, and OneOff adds nothing.
 * The network type and backoff values wrap WorkManager values. All fields are internal, so only
 * this module reads them; params defaults to an empty map in both subclasses.
 */
package com.velrifen.core.tasks

import androidx.annotation.Keep

/**
 * This class is base class for the types of subclasses of backgroundible tasks.
 * */
@Keep
sealed class BackgroundTaskType(
    internal val requiresExternalPower: Boolean,
    internal val requiresNetworkConnectivity: NetworkType,
    internal val initialDelay: Long,
    internal val tags: Array<String>,
    internal val requiresBatteryNotLow: Boolean,
    internal val backoffCriteria: BackoffCriteria,
    internal val params: Map<String, Any>,
    internal val synchronous: Boolean,
) {

    /**
     * The only variant with a unique name and a periodicity. The constructor takes params last so
     * it can default, but passes it to the base before synchronous.
     */
    @Keep
    class Periodic(
        internal val uniqueName: String,
        internal val periodicity: Long,
        requiresExternalPower: Boolean,
        requiresNetworkConnectivity: NetworkType,
        initialDelay: Long,
        tags: Array<String>,
        requiresBatteryNotLow: Boolean,
        backoffCriteria: BackoffCriteria,
        synchronous: Boolean,
        params: Map<String, Any> = emptyMap()
    ) : BackgroundTaskType(
        requiresExternalPower,
        requiresNetworkConnectivity,
        initialDelay,
        tags,
        requiresBatteryNotLow,
        backoffCriteria,
        params,
        synchronous,
    ) {
        /**
         * tags goes through contentToString, because an Array's own toString prints an identity
         * string rather than its elements.
         */
        override fun toString(): String {
            return "Periodic(uniqueName='$uniqueName', " +
                    "periodicity=$periodicity, " +
                    "requiresExternalPower=$requiresExternalPower, " +
                    "requiresNetworkConnectivity=$requiresNetworkConnectivity, " +
                    "initialDelay=$initialDelay, " +
                    "tags=${tags.contentToString()}, " +
                    "requiresBatteryNotLow=$requiresBatteryNotLow, " +
                    "backoffCriteria=$backoffCriteria, " +
                    "synchronous=$synchronous, " +
                    "params=$params)"
        }
    }

    /**
     * Has no name or period; otherwise it passes the same constraints to the base unchanged.
     */
    @Keep
    class OneOff(
        requiresExternalPower: Boolean,
        requiresNetworkConnectivity: NetworkType,
        initialDelay: Long,
        tags: Array<String>,
        requiresBatteryNotLow: Boolean,
        backoffCriteria: BackoffCriteria,
        synchronous: Boolean,
        params: Map<String, Any> = emptyMap()
    ) : BackgroundTaskType(
        requiresExternalPower,
        requiresNetworkConnectivity,
        initialDelay,
        tags,
        requiresBatteryNotLow,
        backoffCriteria,
        params,
        synchronous,
    ) {
        /**
         * Uses contentToString for tags for the same reason as in Periodic; the field order here
         * differs, with params before synchronous.
         */
        override fun toString(): String {
            return "OneOff(requiresExternalPower=$requiresExternalPower, " +
                    "requiresNetworkConnectivity=$requiresNetworkConnectivity, " +
                    "initialDelay=$initialDelay, " +
                    "tags=${tags.contentToString()}, " +
                    "requiresBatteryNotLow=$requiresBatteryNotLow, " +
                    "backoffCriteria=$backoffCriteria, " +
                    "params=$params, " +
                    "synchronous=$synchronous" +
                    ")"
        }
    }
}
