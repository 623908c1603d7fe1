/*
 * Removes every entry from a mutable preferences object the caller passes in.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences

class ClearPreferences() {
    suspend operator fun invoke(preferences: MutablePreferences) = preferences.clear()
}
