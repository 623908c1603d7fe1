/*
 * Encodes the user status to JSON through the store's serializer and puts the string under the
 * user status key of the given mutable preferences, replacing any earlier value.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.data.USER_STATUS
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.startup.domain.UserStatus
import kotlinx.serialization.encodeToString

class SaveUserStatus(
    private val store: UserDataStore,
    private val status: UserStatus
) {
    operator fun invoke(preferences: MutablePreferences) =
        preferences.set(USER_STATUS, store.json.encodeToString(status))
}
