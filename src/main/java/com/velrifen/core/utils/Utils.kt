package com.velrifen.core.utils

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The device-state checks that injected code (HeaderInterceptor) asks for; the checks themselves
 * are the SDK's static ones in util_private.Utils.
 */
@Singleton
class Utils @Inject constructor() {

    fun isConnectedToWifi(context: Context): Boolean =
        com.velrifen.core.util_private.Utils.isWifiConnected(context)

    fun isPhoneCharging(context: Context): Boolean =
        com.velrifen.core.util_private.Utils.isCharging(context)
}
