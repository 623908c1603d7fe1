/*
 * Serializes the user to JSON with the store's json instance and stores it under the user key in
 * mutable preferences that the caller supplies.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.data.USER
import com.cymenex.zego.data.UserDataStore
import kotlinx.serialization.encodeToString

class SaveUser(
    private val store: UserDataStore,
    private val user: User
) {
    suspend operator fun invoke(preferences: MutablePreferences) = preferences.set(
        USER,
        store.json.encodeToString(user)
    )
}
