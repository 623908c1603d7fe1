/*
 * Wipes the whole preferences data store in one edit transaction by handing its mutable
 * preferences to ClearPreferences.
 */
package app.caltedor

import androidx.datastore.preferences.core.edit
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.data.zegonDataStore

class ClearStore(private val store: UserDataStore) {
    suspend operator fun invoke() = store.context.zegonDataStore.edit {
        ClearPreferences().invoke(it)
    }
}
