/*
 * Wraps the platform check for permission to draw over other apps.
 */
package com.velrifen.core.permissions.domain

import android.content.Context
import android.provider.Settings

fun canDrawOverlays(context: Context): Boolean {
    return Settings.canDrawOverlays(context)
}
