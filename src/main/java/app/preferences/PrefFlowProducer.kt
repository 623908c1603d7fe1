/*
 * Turns one preference key into a channel stream that first sends the current mapped value when
 * the key exists or emitInitial is set, then forwards later changes.
 */
package app.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.prefFlowProducer(
  preferences: SharedPreferences,
  key: String,
  emitInitial: Boolean,
  valueMapper: (SharedPreferences, String) -> Any,
) {
  val listener = PrefChangeForwarder(key, this, valueMapper, preferences)
  // Registering before the initial send means a change in between is not missed.
  preferences.registerOnSharedPreferenceChangeListener(listener)
  if (preferences.contains(key) || emitInitial) {
    send(valueMapper(preferences, key))
  }
  // awaitClose suspends until the channel closes, then unregisters so the listener does not
  // outlive the producer.
  awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
