/*
 * Logs a trace message, then reads the primary policy product type once from a flow built over the
 * preferences data and the store.
 */
package app.caltedor

import com.cymenex.zego.data.PrimaryPolicyProductTypeFlow
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.data.zegonDataStore
import com.cymenex.zego.model.PrimaryPolicyProductType
import kotlinx.coroutines.flow.firstOrNull

class PrimaryPolicyProductTypeQuery(private val store: UserDataStore) {
    suspend operator fun invoke(): PrimaryPolicyProductType? {
        store.logger.trace(store.tag,
            "Getting primary policy product type")

        // Only the first emission is taken, and a flow that ends empty gives null.
        return PrimaryPolicyProductTypeFlow(
            store.context.zegonDataStore.data, store
        ).firstOrNull()
    }
}
