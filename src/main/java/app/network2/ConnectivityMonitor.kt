/*
 * Tracks changes between unmetered and metered networks, and keeps the last seen state and the
 * time the unmetered connection was lost in preferences. onConnectivityChange2 compares the stored
 * state with the current one and records each loss. While the network is unmetered it fires a
 * rate-limited analytics event. After a loss it schedules a trip check for users who finished
 * setup. getUnmeteredCheck reports how long the device has been without an unmetered network, and
 * reset clears both memory and preferences; locking on the object keeps each read-compare-write of
 * that state in one step.
 */
package app.network2

import android.content.Context
import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import app.support2.AppUtils
import app.support2.PreferencesProvider
import cloudinit.initCloud
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.SoftTripType
import com.velrifen.core.utils.analytics.AnalyticsEvent.WifiConnectionDetectedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import synerex.SyneRexHolder
import java.text.SimpleDateFormat
import java.util.Date

object ConnectivityMonitor
{
    private const val tag = "ConnectivityMonitor"
    private const val wifiLastStateKey = "com.velrifen.pref.connectivity.wifiLastState"
    private const val wifiLastTimeWasLostKey = "com.velrifen.pref.connectivity.wifiLastTimeWasLost"
    private const val analyticsEventLastTimeGeneratedKey = "com.velrifen.pref.connectivity.lastEventGeneration"
    // Minimum gap between analytics events, measured against the timestamp that generateEvent
    // stores.
    private const val generateEventEveryMs = 6 * 60 * 60 * 1000L ///< 6 hours

    // In-memory copy of the stored loss time; 0 means not loaded yet, so getUnmeteredCheck then
    // reads preferences.
    private var lastWifiLostTime = 0L

    fun shouldGenerateEvent(context: Context): Boolean
    {
        val lastTime = PreferencesProvider.getPreferences(context).
            getLong(analyticsEventLastTimeGeneratedKey, 0)
        Log.i(tag, "assessAnalyticsEventGeneration was called, " +
                "last time it was generated: " + SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SSS")
            .format(Date(lastTime)))

        // A missing timestamp defaults to 0, so the first call returns true; with the last event
        // at 10:00, calls return false until just after 16:00.
        return System.currentTimeMillis() - lastTime > generateEventEveryMs
    }

    fun generateEvent(context: Context)
    {
        Log.i(tag, "generating an analytics event with context $context")

        // commit writes at once, so the timestamp is stored before the event is triggered.
        PreferencesProvider.getPreferences(context).edit()
            .putLong(analyticsEventLastTimeGeneratedKey, System.currentTimeMillis()).commit()

        WifiConnectionDetectedEvent().let { event ->
            val analyticsEvent = SyneRexHolder.component.dataStore.map(event)
            val comp = SyneRexHolder.component.analyticsTriggerable
            comp.trigger(analyticsEvent)
        }
    }

    data class UnmeteredConnectionCheck(
        val isUnmetered: Boolean,
        val durationWithoutUnmeteredConnection: Long
    )

    ///< returned value in millis
    fun getUnmeteredCheck(context: Context): UnmeteredConnectionCheck
    {
        // An unmetered network now means no gap, so the stored loss time is not read.
        if (NetworkUtils.isUnmeteredNetwork(context)) {
            return UnmeteredConnectionCheck(true, 0)
        }

        synchronized(this) {
            // If nothing was ever stored the value stays 0, and the returned duration then equals
            // the current epoch millis.
            if (lastWifiLostTime == 0L)
            {
                lastWifiLostTime = PreferencesProvider.getPreferences(context).
                    getLong(wifiLastTimeWasLostKey, 0)
            }

            lastWifiLostTime = lastWifiLostTime
            return UnmeteredConnectionCheck(false, System.currentTimeMillis() - lastWifiLostTime)
        }
    }

    @WorkerThread
    fun onConnectivityChange2(context: Context)
    {
        try
        {
            var currentWifiState: Boolean
            var lastWifiState: Boolean

            // Reading the old state, storing the new one and recording a loss happen under one
            // lock, so two calls at the same time cannot both see the same change.
            synchronized(this) {
                currentWifiState = NetworkUtils.isUnmeteredNetwork(context)
                Log.i(tag, "current state: $currentWifiState")

                lastWifiState = PreferencesProvider.getPreferences(context).
                    getBoolean(wifiLastStateKey, false)

                PreferencesProvider.getPreferences(context).edit()
                    .putBoolean(wifiLastStateKey, currentWifiState).apply()

                // Only a change from true to false counts as a loss; the first call after the data
                // is cleared reads false and cannot record one.
                if (lastWifiState && !currentWifiState)
                {
                    lastWifiLostTime = System.currentTimeMillis()

                    PreferencesProvider.getPreferences(context).edit()
                        .putLong(wifiLastTimeWasLostKey, lastWifiLostTime).apply()
                }
            }

            // Checked on every call while unmetered, not only on changes, so the gap in
            // shouldGenerateEvent is what limits how often events fire.
            if (currentWifiState) ///< wifi is connected right now
            {
                val eventGeneration = shouldGenerateEvent(context)

                if (eventGeneration)
                {
                    generateEvent(context)
                }
            }

            if (lastWifiState && !currentWifiState) ///< wifi was lost
            {
                // A missing user counts as not having finished setup.
                val setupCheck = VelrifenUser.getUser(context)?.didFinishSetup()?:false

                if (setupCheck) {
                    SoftTripType.getSingleton(context).scheduleInitialCheck()
                }

                Timberish.Forest.i(
                    tag,
                    "user lost connection to wifi, ts: ${Date(lastWifiLostTime)}, " +
                            "didUserFinishSetup: $setupCheck"
                )
            }

            Timberish.Forest.i(
                tag,
                "hashCode: ${hashCode()}, last wifi state: $lastWifiState, " +
                        "current wifi state: $currentWifiState, " +
                        "current 3g state: ${AppUtils.isOnMobileData(context)}, " +
                        "isCharging: ${AppUtils.isCharging(context)}, isInDoze: ${AppUtils.isDeviceIdle(
                            context
                        )}"
            )
        }
        catch (e: Exception)
        {
            // Every exception is logged and kept here, so it does not reach the caller.
            Timberish.Forest.w(e, "Exception in onConnectivityChange()", true)
        }
    }

    @MainThread
    fun launchCheck(context: Context)
    {
        val dispatcher = Dispatchers.Default
        Log.i("ConnectivityMonitor", "Dispatcher: $dispatcher")
        // A new scope is made for each call and not stored, so the launched job cannot be
        // cancelled from here; it runs on a background pool thread.
        CoroutineScope(dispatcher).launch {
            initCloud(context)
        }
    }

    fun reset(context: Context)
    {
        synchronized(this) {
            lastWifiLostTime = 0

            // commit removes the keys at once, so the next change reads the defaults: last state
            // false, no loss time, and an event due.
            PreferencesProvider.getPreferences(context).edit()
                .remove(analyticsEventLastTimeGeneratedKey)
                .remove(wifiLastStateKey)
                .remove(wifiLastTimeWasLostKey)
                .commit()

            Timberish.Forest.d(tag, "reset was called, context: $context", false)
        }
    }
}
