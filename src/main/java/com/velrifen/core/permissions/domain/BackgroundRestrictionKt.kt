/*
 * Asks the ActivityManager whether the app is background restricted, returning null below Android
 * P, where that query does not exist.
 */
package com.velrifen.core.permissions.domain

import android.app.ActivityManager
import android.content.Context
import android.os.Build

fun isBackgroundRestricted(context: Context): Boolean? {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) activityManager.isBackgroundRestricted else null
}
