/*
 * Wraps the shared GoogleApiAvailability instance and reduces its availability check to a boolean
 * that is true only for ConnectionResult.SUCCESS.
 */
package com.velrifen.core.permissions.domain

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object PlayServicesUtils {

    fun getApiAvailability(): GoogleApiAvailability {
        return GoogleApiAvailability.getInstance()
    }

    fun isPlayServicesAvailable(context: Context) =
        getApiAvailability().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
