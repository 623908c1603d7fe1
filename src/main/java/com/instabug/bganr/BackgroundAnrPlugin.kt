/*
 * Hooks background-ANR handling into the SDK lifecycle on Android 11 and later, posting its work
 * as tasks to the IO queue named bg-anr-op. The enabled field mirrors the last seen feature flag,
 * and onEnabledChanged acts only when the flag differs from it. On enable it starts captors, sets
 * the running session to await an incident and migrates old sessions. On disable it stops captors,
 * links the running session to no incident and deletes the cache directory. migrateSessions turns
 * the migrator's result into session links, signals whether any incidents exist and then starts
 * network sync.
 */
package com.instabug.bganr

import android.content.Context
import com.instabug.commons.PluginDelegate
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.logDebug
import com.instabug.commons.logging.logError
import com.instabug.commons.models.Incident
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.utils.isAtLeastAndroidR
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.sessionV3.sync.incidentsBatchingFilter
import com.instabug.library.sessionV3.sync.noIncidentsBatchingFilter
import com.instabug.library.util.threading.PoolProvider

internal class BackgroundAnrPlugin : PluginDelegate {

    companion object {
        const val TAG = "BG ANRs->"
    }

    /**
     * Starts true, so a first flag value of false counts as a change and runs the disable path,
     * while a first true does nothing in onEnabledChanged.
     */
    private var enabled = true

    override fun onContextInit(context: Context) {
        if (!isAtLeastAndroidR()) return

        // Both branches set the running session to await a BG_ANR incident, and only the captor
        // handling depends on the flag. The enabled field is not updated here; only
        // onEnabledChanged changes it.
        postBackgroundTask {
            if (!BackgroundAnrModule.getConfigurationsProvider().isEnabled()) {
                stopCaptorsDeferred()
                linkRunningSession()
            } else {
                startCaptors()
                linkRunningSession()
            }
        }
    }

    override fun onContextStart(context: Context) {
        if (!isAtLeastAndroidR()) {
            logError("Instabug Background ANR is disabled because It's supported starting from Android 11.")
            return
        }
        // Registers watcher 3 on the crashes cache directory. The same value is removed on disable
        // and passed to consentOnCleansing after migration.
        CommonsLocator.getCrashesCacheDir().addWatcher(3)
    }

    override fun onCoreEvent(coreEvent: IBGSdkCoreEvent) {
        if (!isAtLeastAndroidR()) {
            return
        }

        when (coreEvent) {
            is IBGSdkCoreEvent.FeaturesFetched -> {
                logDebug("$TAG received features fetched")
                postBackgroundTask {
                    onEnabledChanged()
                }
            }

            is IBGSdkCoreEvent.Features -> {
                logDebug("$TAG received features")
                postBackgroundTask {
                    onEnabledChanged()
                }
            }

            is IBGSdkCoreEvent.NetworkActivated -> {
                logDebug("$TAG received network activated")
                postBackgroundTask { startNetworkDeferred() }
            }

            else -> {}
        }
    }

    override fun onWakeUp() {
        if (!isAtLeastAndroidR()) return
        logDebug("$TAG Plugin is waking..")
        postBackgroundTask {
            // Wake-up work is skipped while disabled, but because enabled starts true, this check
            // passes before any features event arrives.
            if (!enabled) return@postBackgroundTask
            startCaptorsDeferred()
            // linkRunningSessionDeferredWith runs migrateSessions for this context.
            Instabug.getApplicationContext()?.let { linkRunningSessionDeferredWith(it) }
        }
    }

    override fun onPluginPaused() {}

    override fun onAppForeground() {
        if (!isAtLeastAndroidR()) return
        postBackgroundTask {
            linkRunningSessionDeferred()
        }
    }

    internal fun onEnabledChanged() {
        // react only when the feature flag differs from the last known state
        val state = BackgroundAnrModule.getConfigurationsProvider()
        // Comparing against the cached field means repeated Features and FeaturesFetched events do
        // nothing unless the flag actually changed.
        if (state.isEnabled() != enabled) {
            if (!state.isEnabled()) {
                enabled = false
                logDebug("$TAG disabled")
                // The running session is linked to a null incident id for BG_ANR.
                InstabugCore.getRunningSession()?.let {
                    CommonsLocator.getSessionLinker()
                            .link(it.id, null, Incident.Type.BG_ANR)
                }
                stopCaptorsDeferred()
                // Deletes the module's cache directory and removes watcher 3, which was added in
                // onContextStart or on enable.
                BackgroundAnrModule.getCacheDirectory().deleteFileDir()
                CommonsLocator.getCrashesCacheDir().removeWatcher(3)
                // The error is logged only when the feature is unavailable for the account, not
                // when it is merely turned off.
                if (!BackgroundAnrModule.getConfigurationsProvider().isAvailable()) logError("Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information.")
            } else {
                enabled = true
                logDebug("$TAG enabled")
                // On enable, the running session is set to await an incident and captors start
                // before old sessions are migrated.
                linkRunningSession()
                startCaptorsDeferred()
                Instabug.getApplicationContext()?.let { migrateSessions(it) }
                CommonsLocator.getCrashesCacheDir().addWatcher(3)
            }
        }
    }

    internal fun linkRunningSession() {
        InstabugCore.getRunningSession()?.let {
            CommonsLocator.getSessionLinker()
                    .awaitIncident(it.id, Incident.Type.BG_ANR)
        }
    }

    internal fun linkRunningSessionDeferred() {
        linkRunningSession()
    }

    internal fun linkRunningSessionDeferredWith(context: Context) {
        migrateSessions(context)
    }

    internal fun startCaptors() {
        CommonsLocator.getCaptorsRegistry()
            .start(
                3,
                StateSnapshotCaptor.Factory()
            )
    }

    internal fun startCaptorsDeferred() {
        startCaptors()
    }

    internal fun stopCaptorsDeferred() {
        CommonsLocator.getCaptorsRegistry().stop(3, 1)
    }

    internal fun startNetworkSync() {
        // In the enable path, enabled is set before migrateSessions runs, so the sync call made
        // there goes ahead.
        if (!enabled) return
        com.instabug.anr.network.AnrSyncManager.getInstance().start()
    }

    internal fun startNetworkDeferred() {
        startNetworkSync()
    }

    /**
     * Each created incident is linked to its session with the incident's uuid, and every other
     * migrated session is linked to no BG_ANR incident. Example: migrated sessions a, b and c with
     * one incident from b link b to that incident, and a and c to null.
     */
    internal fun migrateSessions(context: Context): BgAnrMigrationResult {
        val result = BackgroundAnrModule.getMigrator().migrateSessions(context)
        logDebug("$TAG migration result $result")
        CommonsLocator.getCrashesCacheDir().consentOnCleansing(3)
        result.incidents.forEach {
            CommonsLocator.getSessionLinker()
                .link(it.sessionId, it.metadata.uuid, it.type)
        }
        val incidentIds = (result.incidents.map { it.sessionId })
        result.migratedSessions.minus(incidentIds.toSet()).forEach {
            CommonsLocator.getSessionLinker()
                .link(it, null, Incident.Type.BG_ANR)
        }
        // The batching filter is chosen by whether this run produced at least one incident.
        InstabugCore.notifyV3SessionDataReadiness(
            if (result.incidents.size > 0)
                incidentsBatchingFilter
            else noIncidentsBatchingFilter
        )
        startNetworkDeferred()
        return result
    }

    internal fun postBackgroundTask(task: () -> Unit) {
        // Work from init, core events, wake-up and foreground is posted to the queue named
        // bg-anr-op instead of running on the calling thread.
        PoolProvider.postOrderedIOTask("bg-anr-op") { task() }
    }
}
