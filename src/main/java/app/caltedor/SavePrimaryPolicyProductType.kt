/*
 * Serializes the primary policy product type to JSON with the store's json instance and writes it
 * under the product type key of preferences that the caller supplies.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.data.POLICY_PRODUCT_TYPE
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.model.PrimaryPolicyProductType
import kotlinx.serialization.encodeToString

class SavePrimaryPolicyProductType(
    private val store: UserDataStore,
    private val productType: PrimaryPolicyProductType
) {
    /**
     * Overwrites any earlier value under the key.
     */
    operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            POLICY_PRODUCT_TYPE,
            store.json.encodeToString(productType)
        )
    }
}
