/*
 * Forwards changes of one preference key into a producer channel, mapping the value with
 * valueMapper; changes to other keys, and a null key, are ignored.
 */
package app.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class PrefChangeForwarder(
  private val key: String,
  private val producer: ProducerScope<Any>,
  private val valueMapper: (SharedPreferences, String) -> Any,
  private val preferences: SharedPreferences,
) : SharedPreferences.OnSharedPreferenceChangeListener {
  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    if (this@PrefChangeForwarder.key == key) {
      // trySend does not suspend, so a full or closed channel drops the value instead of blocking
      // the callback.
      producer.trySend(valueMapper(preferences, this@PrefChangeForwarder.key))
    }
  }
}
