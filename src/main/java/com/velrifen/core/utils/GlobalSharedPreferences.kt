/*
 * Singleton that gives access to one private SharedPreferences file. The getter calls
 * getSharedPreferences on every read, and Android returns the same cached instance for a given
 * name.
 */
package com.velrifen.core.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Keep
@ExcludeGenerated
class GlobalSharedPreferences @Inject constructor(
    private val context: Context,
) {
    val globalSharedPreferences: SharedPreferences
        get() = context.getSharedPreferences("DrivioPreferences", Context.MODE_PRIVATE)
}
