/*
 * Tracks screen on/off, call state and audio routing while a trip is recorded, and stores the
 * screen changes as events on the trip. One shared instance registers a broadcast receiver and a
 * phone-state listener when the base class reports its listener registered, and removes both when
 * it reports the listener unregistered. Broadcasts enter through onIntentReceived. Screen changes
 * are passed through runWithTrip as DeferredScreenEvent tasks and reach handleScreenEvent, which
 * closes the trip's open last screen event and appends the new one. Call changes go through
 * setCallState, which reschedules location reassessment and starts a coroutine carrying the audio
 * routing. unregister stores a callback that receives the trip once the final screen event has
 * been handled.
 */
package activity

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.sensing.PhoneStateUpdateCoroutine
import app.support2.AppUtils
import app.support2.BackgroundWorker
import app.support2.BuildFlags
import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.logBreak
import com.velrifen.core.logger.printStackTrace
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.objects.SensorEventHolder
import com.velrifen.core.trips.SoftTripType
import com.velrifen.core.trips.TripEvent
import com.velrifen.core.trips.TripType
import com.velrifen.core.utils.VelrifenException
import tasks.TripTask
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from getInstance in the companion object,
 * which keeps one shared instance.
 */
class ScreenChangeManager private constructor(context: Context) :
    AbstractSensorManager(context) {
    /**
     * The same receiver object is passed to both registerReceiver and unregisterReceiver; Android
     * only unregisters the exact instance that was registered.
     */
    val receiver: ScreenReceiver = ScreenReceiver()
    var listening = false
    /**
     * Wall-clock milliseconds at which the last call went off-hook, set in setCallState and
     * compared by isUserOnCall against a one-minute window.
     */
    var callStartTime: Long = 0
    /**
     * elapsedRealtime of the last recompute of cachedOnCall; 0 means it has never been computed.
     */
    private var lastCallCheckTime: Long = 0
    var cachedOnCall: Boolean = false
    /**
     * Stays null until updatePhoneListener first builds it on the main looper.
     */
    var phoneStateListener: CallStateListener? = null
    /**
     * Set by unregister and later invoked with the trip and a success flag, from
     * onListenerUnRegistered or from UnregisterCallback.
     */
    var unregisteredCallback: OperationResult<TripType?>? = null
    /**
     * Both system services are looked up on first use through lazy and then reused.
     */
    private val telephonyManager = lazy { appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }
    private val audioManager = lazy { appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    /**
     * The init block sets this to -1, which matches no AUDIO_ROUTING_ constant until
     * getAudioRouting(true) stores a real value.
     */
    var lastAudioRouting = 0

    init {
        Timberish.Forest.i(TAG, "initializing...")
        lastAudioRouting = -1
    }

    /**
     * Used only for log text. Any other value, including the -1 that callState2 returns on API 31+
     * targets, gives the fallback string.
     */
    private fun callStateName(callState: Int): String {
        when (callState) {
            TelephonyManager.CALL_STATE_IDLE -> return "CALL_STATE_IDLE"
            TelephonyManager.CALL_STATE_OFFHOOK -> return "CALL_STATE_OFFHOOK"
            TelephonyManager.CALL_STATE_RINGING -> return "CALL_STATE_RINGING"
        }
        return "call state not defined"
    }

    /**
     * Derives one routing constant from the Bluetooth (A2DP or SCO), wired-headset and speaker
     * flags. Speaker on with Bluetooth off gives SPEAKER and Bluetooth on with speaker off gives
     * BT, whatever the headset flag. With both off, the headset flag picks HEADSET or NONE. DUNNO
     * is left only for speaker and Bluetooth both on. With isForceReset the result is also stored
     * in lastAudioRouting.
     */
    private fun getAudioRouting(isForceReset: Boolean): Int {
        val btOn = audioManager.value.isBluetoothA2dpOn
                ||audioManager.value.isBluetoothScoOn
        val headset = audioManager.value.isWiredHeadsetOn
        val speakerOn = audioManager.value.isSpeakerphoneOn
        var newRouting: Int
        if (speakerOn && !btOn) {
            newRouting = AUDIO_ROUTING_SPEAKER
        } else if (!speakerOn && btOn) {
            newRouting = AUDIO_ROUTING_BT
        } else {
            if (headset && !speakerOn && !btOn) {
                newRouting = AUDIO_ROUTING_HEADSET
            } else if (!headset && !speakerOn && !btOn) {
                newRouting =
                    AUDIO_ROUTING_NONE
            } else {
                Timberish.Forest.w(
                    TAG,
                    "2. weird values in audioRouting, btOn " + btOn
                            + ", headset " + headset + ", speaker:" + speakerOn
                )
                newRouting = AUDIO_ROUTING_DUNNO
            }
        }

        if (isForceReset) {
            lastAudioRouting = newRouting
        }
        return newRouting
    }

    /**
     * Does nothing when both the device and the app's target SDK are 31 or higher, so no
     * call-state listener is attached there. Otherwise it attaches the current phoneStateListener
     * for call-state changes, or detaches it with LISTEN_NONE.
     */
    fun listenPhoneState(isListening: Boolean) {
        if (Build.VERSION.SDK_INT >= 31 && appContext.applicationContext.applicationInfo.targetSdkVersion >= 31){
            return
        }
        if (isListening) {
            listening = false
            telephonyManager.value.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        } else {
            telephonyManager.value.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    /**
     * True only while the call went off-hook less than 60 seconds ago and the telephony state is
     * still OFFHOOK. The value is recomputed at most once every 5 seconds; between recomputes the
     * stored cachedOnCall is returned. On API 31+ targets callState2 returns -1, so each recompute
     * yields false.
     */
    val isUserOnCall: Boolean
        get() {
            // Despite its name, this flag is true when the stored value is stale or was never
            // computed. Example: a check at 3 s after the last one reuses the old answer, and a
            // check at 6 s recomputes it.
            val cached = lastCallCheckTime == 0L || (SystemClock.elapsedRealtime() - lastCallCheckTime) > 5000L
            if (cached) {
                if (BuildFlags.PRINT_EVERYTHING)
                    Timberish.Forest.i(TAG, "isUserOnCallForLessThan1Min")

                // Example: off-hook at 10:00:00 and a recompute at 10:00:45 gives 45,000 ms <
                // 60,000 and state OFFHOOK, so true. A recompute at 10:01:05 gives false even
                // though the call continues.
                cachedOnCall = (System.currentTimeMillis() - callStartTime) < 60 * 1000 &&
                        callState2 == TelephonyManager.CALL_STATE_OFFHOOK
                lastCallCheckTime = SystemClock.elapsedRealtime()
            }
            return cachedOnCall

        }
    /**
     * Returns -1 without querying TelephonyManager when both the device and the target SDK are 31
     * or higher; otherwise returns the live call state.
     */
    private val callState2: Int
        get() {
            if (Build.VERSION.SDK_INT >= 31 && appContext.applicationContext.applicationInfo.targetSdkVersion >= 31) {
                return -1
            }
            return telephonyManager.value.callState
        }

    /**
     * Reacts only to OFFHOOK. It reposts setCallState with no phone number 200 ms later on a
     * Handler bound to the calling thread's looper, which is the main thread when called from the
     * receiver. IDLE and RINGING are only logged here.
     */
    private fun checkCallStateAndAudioRouting() {
        val callState = callState2
        Timberish.Forest.i(
            TAG,
            "callstate checkIfIsOnCallAndIfAudioRoutingChanged, " + callStateName(callState)
        )
        if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
            Handler().postDelayed(Runnable { setCallState(callState,null) }, 200)
            return
        }
    }

    /**
     * Dispatches one broadcast by action. Screen changes are not written directly; they are
     * wrapped in DeferredScreenEvent and handed to runWithTrip with the receive time ts.
     * Audio-route broadcasts trigger a call-state check, and doze changes are reported. Every
     * branch returns, so only unmatched actions reach the final log.
     */
    @SuppressLint("NewApi")
    fun onIntentReceived(context: Context, action: String?, ts: Long) {
        Timberish.Forest.i(
            TAG, "onIntentReceived $action, " + AppUtils.formatDate(
                Date(
                    ts
                )
            )
        )
        // screen event types: 3 = screen on, 4 = screen off
        if (action == Intent.ACTION_SCREEN_OFF) {
            // Screen-off is recorded even while the keyguard is locked.
            this.runWithTrip(DeferredScreenEvent(4, ts))
            return
        }
        if (action == Intent.ACTION_SCREEN_ON) {
            // A screen-on behind the lock screen is dropped. The screen-on event is recorded
            // instead by ACTION_USER_PRESENT after the user unlocks.
            if (isKeyguardLocked(context)) {
                Timberish.Forest.i("ScreenChangeManager", "phone is locked, returning...")
                return
            }
            this.runWithTrip(DeferredScreenEvent(3, ts))
            return
        }
        // Logged only; no event or state change follows.
        if (action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            Timberish.Forest.i(
                TAG,
                "ACTION_AUDIO_BECOMING_NOISY"
            )
            return
        }
        if (action == Intent.ACTION_USER_PRESENT) {
            // Records a screen-on only when the screen is interactive and unlocked, the same test
            // isScreenOn uses.
            if (isScreenInteractive(this.appContext) && !isKeyguardLocked(this.appContext)) {
                this.runWithTrip(DeferredScreenEvent(3, ts))
            } else {
                Timberish.Forest.i(
                    TAG,
                    "screen is not interactive or is locked, returning..."
                )
            }
            return
        }
        if (action == Intent.ACTION_HEADSET_PLUG) {
            Timberish.Forest.i(
                TAG,
                "ACTION_HEADSET_PLUG"
            )
            // A headset plug change may move call audio, so the call state and routing are
            // rechecked.
            this.checkCallStateAndAudioRouting()
            return
        }
        if (action == AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED) {
            Timberish.Forest.i(
                TAG,
                "ACTION_SCO_AUDIO_STATE_UPDATED"
            )
            return
        }
        if(action == BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED){
            Timberish.Forest.i(
                TAG,
                "ACTION_AUDIO_STATE_CHANGED"
            )
            this.checkCallStateAndAudioRouting()
            return
        }
        if (action == PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED) {
            // If the PowerManager lookup returns null, the !! below throws; ScreenReceiver catches
            // and reports that.
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            Timberish.Forest.w(
                TAG,
                ("ACTION_DEVICE_IDLE_MODE_CHANGED"
                        + ", is in idle? " + powerManager!!.isDeviceIdleMode
                        + ", is ignoring doze? " + powerManager.isIgnoringBatteryOptimizations(
                    this.appContext.packageName
                ))
            )
            sendOneLog(
                this.appContext,
                278,
                "device is entering doze mode, not cool",
                false,
                false,
                false
            )
            return
        }
        // Received through the filter but deliberately produces no log or event.
        if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            return
        }
        // Any other action is logged only in non-production builds.
        if (!BuildFlags.IS_PRODUCTION) Timberish.Forest.w(
            TAG,
            "receiving intent " + action
        )
    }

    /**
     * TripTask that carries a screen event type (3 or 4) and its receive time until onTripReady
     * supplies a trip. It then calls handleScreenEvent as a mid-trip event with a callback that
     * does nothing.
     */
    inner class DeferredScreenEvent(private val eventType: Int, private val ts: Long) :
        TripTask() {
        override fun onTripReady(trip: TripType) {
            handleScreenEvent(trip, this.eventType, this.ts, false, EmptyCallback())
        }

        private inner class EmptyCallback : OperationCompleted() {
            override fun onCompleted() {
            }
        }
    }

    /**
     * Reconciles an incoming screen event with the trip's last screen event. If the type repeats
     * mid-trip, a repeated screen-off is dropped and a screen-on more than 10 s after the last one
     * inserts a virtual off/on pair. Otherwise an open last event (ending -1) is closed at ts and,
     * mid-trip, the new event is appended; at trip end no new event is added. An already closed
     * last event is only reported. Every path ends with one call to callback.onCompleted.
     */
    fun handleScreenEvent(
        trip: TripType,
        eventType: Int,
        ts: Long,
        endOfTrip: Boolean,
        callback: OperationCompleted
    ) {
        val context = trip.getContext()
        // trip state 3: closed
        if (trip.state == 3 && !endOfTrip) {
            Timberish.Forest.w(
                TAG,
                "receiving intents after trip closure?"
            )
            if (trip.isTimeAfterEnd)
                sendOneLog(
                    appContext,
                    215,
                    "screen event after trip closure?"
                )
        }

        // onListenerRegistered seeds a first screen event, so null here is reported. A screen-off
        // placeholder with -1 timestamps keeps the comparisons below working; it is never added to
        // the trip.
        var secondEvent = trip.lastScreenEvent
        if (secondEvent == null) {
            printStackTrace()
            logTripError(
                trip,
                "cant be null, a previous event would have to be added at least in the beginning of the trip"
            )
            secondEvent = TripEvent(4, -1L, -1L, -1.0f)
        }
        Timberish.Forest.i(
            TAG,
            (describe() + "incoming screen trigger, type: " + TripEvent.getTypeInString(eventType)
                    + ", lastEvent: " + TripEvent.getTypeInString(secondEvent.type))
        )
        // At trip end this branch is skipped even for a matching type, so the last event still
        // gets closed below.
        if (eventType == secondEvent.type && !endOfTrip) {
            if (eventType == 4) {
                Timberish.Forest.i(TAG, "ignoring SCREEN_OFF event")
            } else {
                // Example: the last screen-on started at 1,000 and a new screen-on arrives at
                // 12,000. The gap of 11,000 > 10,000 closes the old event at 12,000, adds a
                // zero-length off event with property 2 (origin 5) and opens a new on event
                // (origin 6). A gap of 5,000 changes nothing.
                if (ts - secondEvent.startTimestamp > 10000) {
                    Timberish.Forest.i(
                        TAG,
                        "two sequential screen_on events, beggining correction"
                    )

                    //fix the last one
                    secondEvent.setEndTimestamp(ts)
                    secondEvent.setEventProperty(null)


                    //adding the off event
                    var event = this.addScreenEvent(trip, ts, 4, 5)
                    // The virtual off event starts and ends at ts, so it adds no screen-off time.
                    event.setEndTimestamp(ts)
                    event.setEventProperty(2)


                    // The new screen-on is left open (ending -1) for the next event to close.
                    event = this.addScreenEvent(trip, ts, 3, 6)
                    logEvents(trip)

                    Timberish.Forest.i(
                        TAG,
                        "current screen type is the same to the old one, adding a virtual event"
                    )
                }
            }
            callback.onCompleted()
        } else {
            // An ending of -1 marks the last event as still open and eligible to be closed here.
            if (secondEvent.endingTimestamp == -1L) {
                if (endOfTrip && secondEvent.type != eventType) {
                    Timberish.Forest.i(TAG, "trip:\n<br/>$trip")
                    Timberish.Forest.i(
                        TAG,
                        "the trip is ending but the event is different, closing the last one"
                    )
                }
                // Mid-trip screen-off. Sleeping 500 ms blocks the calling thread, and the trip
                // state is read again after the wait, so a closure that finished meanwhile leads
                // to the event being ignored.
                if (!endOfTrip && eventType == 4) {
                    try {
                        Thread.sleep(500)
                    } catch (e: InterruptedException) {
                        Timberish.Forest.d(e, false)
                    }
                    if (trip.state == 3 && secondEvent.isScreenEventComplete) {
                        Timberish.Forest.i(
                            TAG,
                            "Trip is processed, the last screen event is complete, ignore this event"
                        )
                    } else {

                        // 1 = locked, 0 = unlocked
                        val lockedCode = if (isKeyguardLocked(context)) 1 else 0

                        secondEvent.setEndTimestamp(ts)
                        secondEvent.setEventProperty(lockedCode)

                        // The new screen-off is appended with ending -1 and is closed by the next
                        // screen-on or by closeDanglingEvent.
                        this.addScreenEvent(trip, ts, eventType, 2)
                        trip.writeMetadataAsync(false, 105)
                    }
                    logEvents(trip)
                    callback.onCompleted()
                } else {
                    // Covers a mid-trip screen-on and any event at trip end. Both close the last
                    // event with a null property after the same 500 ms wait.
                    try {
                        Thread.sleep(500)
                    } catch (e: InterruptedException) {
                        Timberish.Forest.d(e, false)
                    }
                    secondEvent.setEndTimestamp(ts)
                    secondEvent.setEventProperty(null)

                    if (!endOfTrip) {
                        this.addScreenEvent(trip, ts, eventType, 3)
                    } else {
                        // Null is possible here only when the placeholder above stood in for a
                        // missing last event.
                        if (trip.lastScreenEvent == null) {
                            sendOneLog(
                                this.appContext,
                                192,
                                "has no screen events?"
                            )
                        } else {
                            // Example: tsEnd 10,000 and the closed event ending at 10,400 give
                            // diff 400, and the trip's screen-off events are removed.
                            if (trip.tsEnd < trip.lastScreenEvent!!.endingTimestamp) {
                                val diff = (trip.lastScreenEvent!!.endingTimestamp
                                        - trip.tsEnd)
                                Timberish.Forest.w(
                                    TAG,
                                    "closing an event with a ts after tsEnd, diff.: " + diff
                                )
                                trip.removeScreenOffEvents()
                            }
                        }
                    }

                    trip.writeMetadataAsync(false, 105)
                    logEvents(trip)
                    callback.onCompleted()
                }
            } else {
                // Closing an already closed event would overwrite its end, so it is left unchanged
                // and the full event list is logged as a warning.
                logBreak()
                logEvents(trip, true)
                logTripError(
                    trip,
                    "2. event is already closed? " + secondEvent
                )

                callback.onCompleted()
            }
        }
    }

    /**
     * When the CLOSE_DANGLING_EVENTS build flag is set, closes the trip's last screen event at
     * trip.lastActivityTs. With no event it reports, unless the trip is rejected or has property
     * bit 1. A closed event is extended to lastActivityTs only if it is a dead event (type 5);
     * otherwise the case is reported. An open event is closed with a null property, and in suspect
     * mode a dead event running from lastActivityTs to now is appended. The final log line is
     * written in every enabled case.
     */
    fun closeDanglingEvent(trip: SoftTripType, wasInSuspectMode: Boolean) {
        if (!BuildFlags.CLOSE_DANGLING_EVENTS)
            return

        val lastEvent: TripEvent?

        lastEvent = trip.lastScreenEvent
        logEvents(trip)
        if (lastEvent == null) {
            if (!trip.isRejected && !trip.hasPropertyBit1()) {
                Timberish.Forest.w(TAG, trip.toString())
                sendOneLog(
                    this.appContext, TAG,
                    "should have at least one event"
                )
            }
        } else if (lastEvent.endingTimestamp != -1L) {
            // type 5: dead event
            if (lastEvent.type == 5) {
                lastEvent.setEndTimestamp(trip.lastActivityTs)

                trip.writeMetadataAndBroadcast(false)
                Timberish.Forest.i(TAG, "extending ending timestamp of dead event")
            } else {
                sendOneLog(
                    this.appContext,
                    241,
                    "2. event is already closed and it's not dead event: " + lastEvent.endingTimestamp + " vs " + trip.lastActivityTs,
                    false
                )

            }
        } else {
            lastEvent.setEndTimestamp(trip.lastActivityTs)
            lastEvent.setEventProperty(null)
            if (wasInSuspectMode) {
                this.addScreenEvent(
                    trip,
                    trip.lastActivityTs,
                    5,
                    1
                ).setEndTimestamp(System.currentTimeMillis())
            }

            trip.writeMetadataAndBroadcast(false)
        }
        Timberish.Forest.i(TAG, "closed with dead event\n<br/>")
    }

    /**
     * Wraps one holder in a single-element list. With a trip it is written at once through
     * flushEvents (origin 2); without one it is deferred through runWithTrip and
     * ListFlushListener.
     */
    internal fun appendEvent(trip: TripType?, holder: SensorEventHolder) {
        // entry type 5 carries a call state
        val state = if (holder.entryType == 5) callStateName(holder.routeInput) else "${holder.routeInput}"
        Timberish.Forest.i(
            TAG, "adding event " + holder.entryType + ", state " + state + ", connectionTs " + Date(holder.timestamp)
        )
        val valueArray = ArrayList<SensorEventHolder>(1)
        valueArray.add(holder)
        if (trip != null) {
            flushEvents(trip, valueArray, 2)
        } else {
            runWithTrip(ListFlushListener(valueArray))
        }
    }

    /**
     * Appends a new open screen event (ending -1) and returns it, so callers can close it at once,
     * as with the virtual off and dead events. Callers are expected to close the previous event
     * first; an open predecessor and a closed trip are only reported, and the event is still
     * added.
     */
    private fun addScreenEvent(
        trip: TripType,
        timestamp: Long,
        type: Int,
        internalOrigin: Int
    ): TripEvent {
        if (trip.state == 3) {
            Timberish.Forest.w(TAG, trip.guid)
            Timberish.Forest.w(
                TAG,
                "adding event to a closed trip, origin $internalOrigin"
            )
        }
        val secondEvent = trip.lastScreenEvent
        if (secondEvent != null && secondEvent.endingTimestamp == -1L) {
            Timberish.Forest.w(TAG, trip.getAllEventsInString(true))
            sendOneLog(
                appContext,
                195,
                "last screen event is not well configured"
            )
        }
        val event = TripEvent(type, timestamp, -1L, -1.0f)
        trip.addTripEvent(event)
        Timberish.Forest.i(
            TAG, (describe() + "adding screen event: " + event
                    + ", origin "
                    + internalOrigin + "\n<br/>"
                    + "previous screen event: " + (secondEvent?.toString() ?: "null"))
        )
        if (trip.isRecoveredFromKill) {
            Timberish.Forest.w(TAG, trip.getAllEventsInString())
        }
        return event
    }

    /**
     * Registers the base-class listener for this trip. onListenerRegistered then attaches the
     * receiver and phone listener and seeds the first screen event.
     */
    fun startRecording(ctx: Context?, trip: TripType, timestamp: Long) {
        Timberish.Forest.i(
            TAG,
            "startRecording1, isSoft: " + trip.isSofttrip()
        )
        registerListener(ctx, trip)
        Timberish.Forest.i(
            TAG,
            "startRecording2, isSoft: " + trip.isSofttrip()
        )
    }

    /**
     * IDLE triggers an immediate location reassessment. OFFHOOK records callStartTime, reassesses
     * now and schedules one more after 60 s, when isUserOnCall's one-minute window has passed.
     * RINGING schedules nothing. The routing constant (0-4, stored in btOn despite its name) is
     * saved as lastAudioRouting and sent with the state to a coroutine on Dispatchers.IO. A null
     * phoneNumber reaches it as the string "null" through toString.
     */
    internal fun setCallState(callState: Int, phoneNumber: String?) {
        Timberish.Forest.i(
            TAG,
            "setCallState, state " + callStateName(callState)
        )

        if (callState == TelephonyManager.CALL_STATE_IDLE) {
            scheduleLocationReassess(appContext, 0, true)
        } else if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
            callStartTime = System.currentTimeMillis()
            scheduleLocationReassess(appContext, 60 * 1000, true)
            scheduleLocationReassess(appContext, 0, true)
        }
        val btOn = getAudioRouting(true)

        GlobalScope.launch(Dispatchers.IO) {
            PhoneStateUpdateCoroutine(callState, phoneNumber.toString(), btOn, this@ScreenChangeManager).run()
        }
    }


    /**
     * The callback must be stored before unregisterListener runs, because onListenerUnRegistered
     * reads it to report the result.
     */
    fun unregister(tripGuid: String?, unregisteredCallback: OperationResult<TripType?>?) {
        this.unregisteredCallback = unregisteredCallback
        unregisterListener(tripGuid, 3)
    }

    /**
     * On success, detaches the phone listener and the receiver. With a trip, appends a final
     * call-state entry; then, if trip.defaultRisk is true, records the current screen state as the
     * closing event with UnregisterCallback, which reports success true. Otherwise the stored
     * callback gets success false. VelrifenException propagates; any other exception is logged and
     * reported, and the stored callback is not called.
     */
    override fun onListenerUnRegistered(
        ctx: Context,
        success: Boolean,
        cause: Int,
        trip: TripType?,
        origin: Int
    ) {
        try {
            Timberish.Forest.i(
                TAG, ("onListenerUnRegistered, " + success
                        + ", " + cause
                        + ", context: " + this.appContext
                        + ", receiver: " + receiver + ", trip:" + trip)
            )
            if (success) {
                updatePhoneListener(false)
                registerReceiver(ctx, false)
            }
            if (trip != null) {
                if (trip.isRecoveredFromKill) Timberish.Forest.i(
                    TAG,
                    trip.getAllEventsInString()
                )
                val callState = callState2
                appendEvent(
                    trip,
                    SensorEventHolder.create(callState, 2, getAudioRouting(true))
                )
                val reinforceProperty = trip.defaultRisk
                Timberish.Forest.i(
                    TAG,
                    "unregistering receiver, was trip valid: " + reinforceProperty
                )
                if (reinforceProperty) {
                    Timberish.Forest.w(
                        TAG, ("isLocked? " + isKeyguardLocked(appContext)
                                + ", isScreenInteractive: " + isScreenInteractive(
                            appContext
                        ))
                    )

                    // The same screen-on test as isScreenOn: unlocked and interactive means 3,
                    // anything else 4.
                    val isScreenOn = !isKeyguardLocked(appContext) && isScreenInteractive(appContext)
                    val eventType =
                        if (isScreenOn) 3 else 4
                    handleScreenEvent(
                        trip,
                        eventType,
                        System.currentTimeMillis(),
                        true,
                        UnregisterCallback(trip, this)
                    )
                } else {
                    if (unregisteredCallback != null) {
                        unregisteredCallback!!.onCompleted(trip, false, 0)
                    }
                }
            } else {
                if (unregisteredCallback != null) {
                    unregisteredCallback!!.onCompleted(null, false, 0)
                }
            }
        } catch (e: VelrifenException) {
            throw e
        } catch (e: Exception) {
            Timberish.Forest.e(e)
            sendOneLog(appContext, 76, "exception unregistering")
        }
    }

    /**
     * On success, attaches the receiver and phone listener. For any cause other than 1, adds the
     * starting screen event (origin 4) from the current lock and interactive state.
     * handleScreenEvent relies on that first event existing.
     */
    override fun onListenerRegistered(
        ctx: Context,
        success: Boolean,
        cause: Int,
        trip: TripType
    ) {
        Timberish.Forest.i(
            TAG, ("onListenerRegistered, " + success
                    + ", " + cause
                    + ", context: " + this.appContext
                    + ", receiver: " + receiver + ", trip:" + trip)
        )
        if (success) {
            this.registerReceiver(ctx, true)
            updatePhoneListener(true)
        }
        if (cause != 1) {
            val screenOn = !isKeyguardLocked(appContext) && isScreenInteractive(appContext)
            val s = System.currentTimeMillis()
            addScreenEvent(
                trip,
                s,
                getScreenEventType(screenOn),
                4
            )
            trip.writeMetadataAndBroadcast(false)
        }
        Timberish.Forest.i(TAG, "onListenerRegistered accomplished")
    }

    /**
     * register=true attaches the receiver for screen, user-present, Bluetooth audio, headset plug,
     * doze and close-dialog broadcasts. register=false detaches it. Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered, so that case
     * is caught and reported.
     */
    private fun registerReceiver(context: Context, register: Boolean) {
        if (register) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_USER_PRESENT)
            filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
            filter.addAction(AudioManager.ACTION_HEADSET_PLUG)
            filter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            try {
                context.registerReceiver(this.receiver, filter)
                Timberish.Forest.i(
                    TAG,
                    "receiver registered successfully!!"
                )
            } catch (e: Exception) {
                Timberish.Forest.e(e)
                logTripError(null, "exception registering")
            }
        } else {
            try {
                context.unregisterReceiver(this.receiver)
                Timberish.Forest.i(
                    TAG,
                    "receiver unregistered successfully!!"
                )
            } catch (e: IllegalArgumentException) {
                Timberish.Forest.e(e)
                Timberish.Forest.i(
                    TAG,
                    "obj reference: " + describe()
                )
                logTripError(null, "receiver not registered?")
            }
        }
    }

    /**
     * Dumps the trip's events to the log when a trip is given, then reports the message under code
     * 192.
     */
    fun logTripError(trip: TripType?, string: String?) {
        if (trip != null) {
            Timberish.Forest.i(TAG, trip.getAllEventsInString())
        }
        sendOneLog(this.appContext, 192, string)
    }

    /**
     * Applies only when the PHONE_LISTENER_ENABLED build flag is set. The first call builds
     * CallStateListener inside a main-looper post, so listening starts asynchronously. Later calls
     * reuse the listener and switch listening directly.
     */
    private fun updatePhoneListener(b: Boolean) {
        if(!BuildFlags.PHONE_LISTENER_ENABLED){
            return
        }
        if (phoneStateListener == null) {
            Handler(Looper.getMainLooper()).post {
                phoneStateListener = CallStateListener(this, b)
                listenPhoneState(
                    b
                )
            }
        } else {
            listenPhoneState(b)
        }
    }

    /**
     * Passed to handleScreenEvent at unregistration. When that call completes, it logs the events
     * and hands the trip with success true to the manager's stored callback.
     */
    class UnregisterCallback(
        private val trip: TripType,
        private val manager: ScreenChangeManager
    ) : OperationCompleted() {
        override fun onCompleted() {
            logEvents(trip)
            if (this.manager.unregisteredCallback != null) {
                this.manager.unregisteredCallback!!.onCompleted(trip, true, 0)
            }
        }
    }

    /**
     * Stamps each broadcast with the wall-clock time at receipt. Any exception from the handling
     * is caught, logged and reported under code 260, so it does not escape onReceive.
     */
    inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                onIntentReceived(context, intent.action, System.currentTimeMillis())
            } catch (e: Exception) {
                Timberish.Forest.e(e)
                sendOneLog(
                    context,
                    260,
                    "exception in screenchange receiver"
                )
            }
        }
    }

    /**
     * Adds the object identity to log lines, so log entries from different manager instances can
     * be told apart.
     */
    private fun describe(): String {
        return " (" + this.toString() + ")"
    }

    /** The screen is on when it is interactive and the keyguard is not locked (the test used at registration). */
    fun isScreenOn(): Boolean = isScreenInteractive(appContext) && !isKeyguardLocked(appContext)

    companion object {
        private const val TAG = "ScreenChangeManager"
        // Volatile so a write from one thread is visible to others. getInstance performs the null
        // check and the creation without a lock.
        @Volatile
        private var instance: ScreenChangeManager? = null

        const val AUDIO_ROUTING_NONE = 0
        const val AUDIO_ROUTING_HEADSET = 1
        const val AUDIO_ROUTING_SPEAKER = 2
        const val AUDIO_ROUTING_BT = 3
        const val AUDIO_ROUTING_DUNNO = 4

        // Maps screen state to event types: 3 for on, 4 for off.
        fun getScreenEventType(isScreenInteractive: Boolean): Int {
            return if (isScreenInteractive) 3 else 4
        }

        // The first call creates the instance with the given context; later calls return it and
        // ignore ctx.
        @JvmStatic
        fun getInstance(ctx: Context): ScreenChangeManager {
            if (instance == null) {
                instance = ScreenChangeManager(ctx)
            }
            return requireNotNull(instance)
        }

        @SuppressLint("NewApi")
        @JvmStatic
        fun isScreenInteractive(context: Context): Boolean {
            return (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

        }

        @JvmStatic
        fun isKeyguardLocked(context: Context): Boolean {
            // Uses KeyguardManager.inKeyguardRestrictedInputMode, which is true while the lock
            // screen restricts input.
            return (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).inKeyguardRestrictedInputMode()
        }


        // Dumps all trip events, at warning level when isWarn is set and at info level otherwise.
        private fun logEvents(trip: TripType, isWarn: Boolean = false) {
            if (isWarn) {
                Timberish.Forest.w(TAG, trip.getAllEventsInString())
            } else {
                Timberish.Forest.i(TAG, trip.getAllEventsInString())
            }
        }

        // A delay of 0 updates the location mode of the SoftTripType singleton immediately with
        // reason 14. Any other delay schedules a background task whose tag depends on onCall.
        // Every caller in this class passes onCall true.
        @JvmStatic
        fun scheduleLocationReassess(ctx: Context, delay: Long, onCall: Boolean) {
            if (delay == 0L) {
                val softTrip = SoftTripType.getSingleton(ctx)
                softTrip.updateLocationMode(System.currentTimeMillis(), 14)
            } else {
                val jobTag =  if(onCall) "task_reasessLocationModeOnCallFuture" else "task_reasessLocationModeOverlayFuture"
                BackgroundWorker(ctx).scheduleTask(jobTag, null, delay, true)
            }
        }

        // Writes the whole list through trip.writeAccelList. The log line describes only the first
        // entry; an empty list writes nothing.
        @JvmStatic
        fun flushEvents(
            trip: TripType,
            valueArray: List<SensorEventHolder>,
            eventOrigin: Int
        ) {
            if (valueArray.isNotEmpty()) {
                Timberish.Forest.i(
                    TAG, ("appending event to file, size: " + valueArray.size
                            + ", origin: " + eventOrigin + ", first entry "
                            + valueArray[0].entryType + ", audioRouting: " + valueArray[0].routeAudio)
                )
                trip.writeAccelList(valueArray, false)
            } else {
                Timberish.Forest.i(TAG, "no events to flush")
            }
        }

        // Writes a single holder stamped with trip.tsEnd through the same writeAccelList path that
        // flushEvents uses.
        @JvmStatic
        fun addDeadEvent(trip: TripType) {
            trip.writeAccelList(
                listOf(
                    SensorEventHolder.create(
                        5,
                        2,
                        5,
                        trip.tsEnd
                    )
                ),
                false
            )
        }
    }
}
