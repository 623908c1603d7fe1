/*
 * Function object that passes user policies query data to the repository's mapper and returns its
 * result unchanged.
 */
package app.payments

import com.cymenex.zego.feature.payments.api.PaymentsRepository
import com.cymenex.zego.monolithschema.GetUserPoliciesQuery

class UserPoliciesMapper(private val repository: PaymentsRepository) : (GetUserPoliciesQuery.Data) -> Any? {
    override fun invoke(data: GetUserPoliciesQuery.Data) = repository.mapper.mapUserPolicies(data)
}
