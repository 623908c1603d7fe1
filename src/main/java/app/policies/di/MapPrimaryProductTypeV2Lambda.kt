/*
 * Works like the bffschema adapter, but takes the monolithschema query's data and hands it to
 * mapToPrimaryPolicyProductType.
 */
package app.policies.di

import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery

internal class MapPrimaryProductTypeV2Lambda(
    private val repository: PoliciesRepository
) : Function1<GetUserPrimaryPolicyProductQuery.Data, Any?> {
    /**
     * The mapped value is returned as Any?, with no cast or check.
     */
    override fun invoke(
        p1: GetUserPrimaryPolicyProductQuery.Data
    ): Any? = repository.mapToPrimaryPolicyProductType(p1)
}
