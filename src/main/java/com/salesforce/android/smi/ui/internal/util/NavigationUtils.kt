/*
 * Adds typed, API-level-aware getters for Parcelable and Serializable values on Bundle and Intent,
 * and a navigation call that first checks the current destination. On API 33 and above each getter
 * uses the class-typed overload. Below that, it uses the untyped call and a safe cast, so a value
 * of another type yields null rather than an exception.
 */
package com.salesforce.android.smi.ui.internal.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import java.io.Serializable

internal inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    // The reified T provides the Class object that the typed overload needs.
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable<Parcelable>(key) as? T
}

internal inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(key) as? T
}

internal inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

/**
 * Navigates with [direction] only if the current destination has an action for it.
 */
internal fun NavController.safeNavigate(direction: NavDirections) {
    val destination = currentDestination

    // When there is no current destination, or it has no action with this id, the call does
    // nothing instead of letting navigate throw. For example, a repeated call after navigation has
    // already left the destination that owns the action is dropped.
    if (destination != null && destination.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}
