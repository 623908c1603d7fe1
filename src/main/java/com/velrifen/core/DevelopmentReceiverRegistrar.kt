/*
 * Keeps a single receiver instance in this object and registers it on the application context the
 * first time register is called.
 */
package com.velrifen.core

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.support2.DevelopmentReceiver

/**
 * Registers a receiver for the com.velrifen.DEVELOPMENT action, once.
 */
object DevelopmentReceiverRegistrar {
    /**
     * Null until the first register call; once set, later calls return without registering again.
     */
    private var developmentReceiver: DevelopmentReceiver? = null

    /**
     * Synchronized on the object, so concurrent first calls cannot both create and register a
     * receiver.
     */
    @Synchronized
    fun register(ctx: Context): DevelopmentReceiverRegistrar {
        if (developmentReceiver == null) {
            developmentReceiver = DevelopmentReceiver()
            val intentFilter = IntentFilter("com.velrifen.DEVELOPMENT")
            // The not-exported flag keeps broadcasts from other apps out, and is passed only on
            // API 33 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ctx.applicationContext.registerReceiver(developmentReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                ctx.applicationContext.registerReceiver(developmentReceiver, intentFilter)
            }
        }
        return this
    }
}
