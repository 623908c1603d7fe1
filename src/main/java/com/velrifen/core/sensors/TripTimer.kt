/*
 * Runs a repeating 15-second callback until it is stopped, using one shared instance for the whole
 * process. beginTimer stores a Runnable in timeoutTask and posts it. Each run calls the callback
 * and then re-posts whatever task is stored at that moment. endTimer removes the pending post and
 * clears timeoutTask, which stops the re-arming.
 */
package com.velrifen.core.sensors

import android.os.Handler
import com.velrifen.core.logger.Timberish
import app.support2.BuildFlags

class TripTimer private constructor() {
    /**
     * Created on first access, so it binds to the looper of the thread that first calls beginTimer
     * or endTimer.
     */
    private val handler by lazy { Handler() }
    /**
     * Only used to log a warning when beginTimer is called again before endTimer.
     */
    private var timerRunning = false
    private var timeoutTask: Runnable? = null

    companion object {
        private const val TAG = "TripTimer"
        private const val TIMER_DELAY = 15000L

        private val singleton = TripTimer()

        @JvmStatic
        fun getInstance(): TripTimer = singleton

        // Runs the callback and re-arms the timer while it is still active
        private fun onTimerElapsed(callback: TimeoutCallback, timer: TripTimer) {
            Timberish.i(TAG, "timer called!")
            callback.onTimeout()
            // Reads timeoutTask at the time of the call, so if endTimer ran, even from inside the
            // callback, the task is null and the loop stops.
            timer.timeoutTask?.let { timer.handler.postDelayed(it, TIMER_DELAY) }
        }
    }

    interface TimeoutCallback {
        fun onTimeout()
    }

    fun beginTimer(callback: TimeoutCallback) {
        Timberish.i(TAG, "timer initiated!")

        if (timerRunning) Timberish.w(TAG, "beginTimer is being called consecutively")
        timerRunning = true

        if (!BuildFlags.isRelease) {
            // Checked only in non-release builds, and it only logs.
            if (handler.looper.thread.name != "YodaServiceHandler")
                Timberish.w(TAG, "TripTimer wrong thread: " + handler.looper.thread.name)
        }

        timeoutTask = Runnable { onTimerElapsed(callback, this@TripTimer) }

        handler.postDelayed(timeoutTask!!, TIMER_DELAY)
    }

    fun endTimer() {
        Timberish.i(TAG, "timer ended!")
        timerRunning = false
        timeoutTask?.let { handler.removeCallbacks(it) }
        timeoutTask = null
    }
}
