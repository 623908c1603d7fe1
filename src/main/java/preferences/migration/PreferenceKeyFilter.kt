package preferences.migration

import androidx.datastore.preferences.SharedPreferencesMigrationKt
import androidx.datastore.preferences.core.Preferences

/**
 * Returns false for an empty key set unless that set is the very instance the library shares; an
 * equal copy doesn't count.
 */
class PreferenceKeyFilter(val keys: Set<String>) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {

        // Get the list of key names from the Preference map
        val preferenceKeys = preferences.asMap().keys.map { it.name }

        // Return true if the library's shared default key set was passed in
        if(keys === SharedPreferencesMigrationKt.a) {
            return true
        }

        // Return true if any provided key is missing from the preferences, otherwise false
        return keys.any { !preferenceKeys.contains(it) }
    }
}
