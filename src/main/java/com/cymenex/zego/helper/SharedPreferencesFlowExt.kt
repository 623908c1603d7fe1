/*
 * Turns one SharedPreferences key into a Flow of its values. When the flow is collected,
 * observeKey registers a change listener, re-reads the key with the given getter on each matching
 * change, and unregisters when collection stops. The typed wrappers only choose the getter and the
 * default. An unlimited buffer means trySend from the listener does not fail because the buffer is
 * full.
 */
package com.cymenex.zego.helper

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

internal fun <T> observeKey(
    preferences: SharedPreferences,
    key: String,
    block: SharedPreferences.(key: String) -> T,
    sendInitialDefaultValue: Boolean
) = callbackFlow<T> {
    // The listener fires for changes to any key in the file. Only the observed key causes a read,
    // and the value is read fresh, not taken from the callback.
    val prefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, observedKey ->
        if (observedKey == key) {
            trySend(block(preferences, key))
        }
    }

    preferences.registerOnSharedPreferenceChangeListener(prefListener)

    // Registering the listener first means a write between registration and this read is not lost.
    // This sends the current stored value, which is the default only when the key is absent.
    if (sendInitialDefaultValue) {
        trySend(block(preferences, key))
    }

    // Keeps the flow open until the collector cancels, then detaches the listener.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(prefListener) }
}.buffer(capacity = Channel.UNLIMITED)

/**
 * The default is returned whenever the key is missing, both initially and after a removal.
 */
fun SharedPreferences.observeBooleanKey(
    keyToObserve: String,
    defValue: Boolean = false,
    sendInitialDefaultValue: Boolean = true
): Flow<Boolean> =
    observeKey(this, keyToObserve, { key -> getBoolean(key, defValue) }, sendInitialDefaultValue)

fun SharedPreferences.observeFloatKey(
    keyToObserve: String,
    defValue: Float = 0f,
    sendInitialDefaultValue: Boolean = true
): Flow<Float> =
    observeKey(this, keyToObserve, { key -> getFloat(key, defValue) }, sendInitialDefaultValue)

fun SharedPreferences.observeIntKey(
    keyToObserve: String,
    defValue: Int = 0,
    sendInitialDefaultValue: Boolean = true
): Flow<Int> =
    observeKey(this, keyToObserve, { key -> getInt(key, defValue) }, sendInitialDefaultValue)

fun SharedPreferences.observeStringKey(
    keyToObserve: String,
    defValue: String? = null,
    sendInitialDefaultValue: Boolean = true
): Flow<String?> =
    observeKey(this, keyToObserve, { key -> getString(key, defValue) }, sendInitialDefaultValue)
