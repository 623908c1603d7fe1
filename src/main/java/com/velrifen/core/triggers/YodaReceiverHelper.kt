/*
 * Passes a connectivity change from the main thread to ConnectivityMonitor on an IO-dispatched
 * coroutine, so the caller returns without waiting for it.
 */
package com.velrifen.core.triggers

import android.content.Context
import androidx.annotation.MainThread
import app.network2.ConnectivityMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@MainThread
fun onConnectivityChange(context: Context) {
    CoroutineScope(Dispatchers.IO).launch {
        ConnectivityMonitor.onConnectivityChange2(context)
    }
}
