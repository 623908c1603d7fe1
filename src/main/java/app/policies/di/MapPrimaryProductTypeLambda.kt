/*
 * Adapts the repository's primary-product mapping into a one-argument function over the bffschema
 * query data, usable wherever a Function1 is expected.
 */
package app.policies.di

import com.cymenex.zego.bffschema.GetUserPrimaryPolicyProductQuery
import com.cymenex.zego.feature.policies.data.PoliciesRepository

internal class MapPrimaryProductTypeLambda(
    private val repository: PoliciesRepository
) : Function1<GetUserPrimaryPolicyProductQuery.Data, Any?> {
    /**
     * Delegates directly to the repository and returns the result as Any?.
     */
    override fun invoke(
        p1: GetUserPrimaryPolicyProductQuery.Data
    ): Any? = repository.mapToPrimaryPolicyProductType(p1)
}
