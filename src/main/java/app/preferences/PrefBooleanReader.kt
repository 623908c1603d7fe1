/*
 * Reads the boolean stored under a key, falling back to defaultValue when the key is absent.
 */
package app.preferences

import android.content.SharedPreferences

class PrefBooleanReader(
  private val defaultValue: Boolean,
) : (SharedPreferences, String) -> Boolean {
  override fun invoke(p: SharedPreferences, k: String): Boolean = p.getBoolean(k, defaultValue)
}
