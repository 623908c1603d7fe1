/*
 * Fetches the user's policies from whichever backend the user's policy location selects: the BFF
 * service for POLICY_MANAGEMENT, the monolith service for TEGO, and neither for NONE. Every
 * location-dependent call first asks UserPolicyLocationRepository for the location, then calls the
 * matching service and maps its data. getActivePolicies turns every failure into an
 * ActivePoliciesResponse error, while getPrimaryPolicyProductType throws on failure and, on
 * success, stores the result in the UserDataStore. Auto-renew updates go to the BFF service
 * whatever the location.
 */
package com.cymenex.zego.feature.policies.data

import com.cymenex.zego.bffschema.GetUserPrimaryPolicyProductQuery
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.ErrorFetchingPolicyAndLocation
import com.cymenex.zego.domain.ErrorFetchingPrimaryPolicyProductType
import com.cymenex.zego.domain.InvalidPolicyTypeLocation
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.startup.data.PolicyLocationModel
import com.cymenex.zego.feature.startup.data.UserPolicyLocationRepository
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.model.Frequency
import com.cymenex.zego.model.PrimaryPolicyProductType
import com.cymenex.zego.model.ProductType
import com.cymenex.zego.model.toProductType
import com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery as MonolithPrimaryPolicyProductQuery
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.api.MonolithService
import com.cymenex.zego.network.domain.error.toModelAndErrorsPair
import javax.inject.Inject

class PoliciesRepository @Inject constructor(
    private val bffService: BffService,
    private val monolithService: MonolithService,
    private val activePoliciesMapper: MapActivePoliciesQueryToActivePoliciesResponse,
    private val fixedTermsPoliciesMapper: MapFixedTermPoliciesQueryToActivePoliciesResponse,
    private val repository: UserPolicyLocationRepository,
    private val cache: UserDataStore,
    private val logger: Taqueria,
) {

    /**
     * Tag passed to every logger call in this class.
     */
    private val logTag = "PoliciesRepository"

    suspend fun getActivePolicies(): ActivePoliciesResponse {
        return try {
            // A location lookup Error becomes a Failure directly, without logging; only thrown
            // exceptions reach the catch below.
            when (val location = repository.getUserPolicyLocation()) {
                is Either.Error -> ActivePoliciesResponse.Error.Failure("Failed to get policy type")
                is Either.Success -> when (location.data) {
                    PolicyLocationModel.POLICY_MANAGEMENT ->
                        activePoliciesMapper(bffService.getActivePolicies().data)
                    PolicyLocationModel.TEGO ->
                        fixedTermsPoliciesMapper(monolithService.getActivePolicies().data)
                    // This exception is caught below, so a NONE location ends as a logged Failure
                    // whose message contains the exception text.
                    PolicyLocationModel.NONE -> throw InvalidPolicyTypeLocation("Policy location NONE. Where do we search?")
                }
            }
        } catch (e: Exception) {
            // Catches failures from the location lookup, the service calls and both mappers alike.
            logger.error(logTag, "Could not get UserPolicyType", e)
            ActivePoliciesResponse.Error.Failure("Failed to get active policies $e")
        }
    }

    /**
     * Get the [PrimaryPolicyProductType] of the current user's primary policy from the backend
     * that holds the user's policies, and store it in the [UserDataStore].
     */
    suspend fun getPrimaryPolicyProductType(): PrimaryPolicyProductType {
        logger.trace(logTag, "Fetching primary policy product type")
        // Unlike getActivePolicies, nothing here is caught, so every error, including a NONE
        // location, propagates to the caller as an exception.
        val policyLocation = when (val location = repository.getUserPolicyLocation()) {
            is Either.Error -> throw ErrorFetchingPolicyAndLocation("Failed to get primary policy")
            is Either.Success -> location.data
        }
        return when (policyLocation) {
            PolicyLocationModel.POLICY_MANAGEMENT -> {
                // The block runs with the response data as its receiver, and Kotlin picks the
                // mapToPrimaryPolicyProductType overload from that data's query type; the result
                // is read below as a (model, errors) pair.
                bffService.getUserPrimaryPolicyProduct().toModelAndErrorsPair {
                    mapToPrimaryPolicyProductType(this)
                }
            }
            PolicyLocationModel.TEGO -> {
                monolithService.getUserPrimaryPolicyProduct().toModelAndErrorsPair {
                    mapToPrimaryPolicyProductType(this)
                }
            }
            PolicyLocationModel.NONE ->
                throw InvalidPolicyTypeLocation("Policy location NONE. Where do we search?")
        }.run {
            // Errors win: any non-null error list throws, even if a model was also produced, with
            // the messages joined by ", ".
            second?.let { errors ->
                throw ErrorFetchingPrimaryPolicyProductType(errors.joinToString { it.message })
            }
            // Only a non-null model is cached and returned; a null one, such as the TEGO mapper
            // finding no qualifying policy, throws instead.
            first?.also { primaryPolicyProductType ->
                cache.updatePrimaryPolicyProductType(primaryPolicyProductType)
            } ?: throw ErrorFetchingPrimaryPolicyProductType("No primary policy found")
        }
    }

    private fun mapToPrimaryPolicyProductType(data: GetUserPrimaryPolicyProductQuery.Data): PrimaryPolicyProductType {
        // Takes the first active policy; a null or empty list gives NOT_AVAILABLE for both fields,
        // which the caller still caches rather than treating as an error.
        val policy = data.me.activePolicies?.firstOrNull()
            ?: return PrimaryPolicyProductType(ProductType.NOT_AVAILABLE, Frequency.NOT_AVAILABLE)
        // The schema enum only has THIRTY_DAYS, ANNUAL and UNKNOWN__
        val frequency = when (policy.durationEnum.name) {
            "THIRTY_DAYS" -> Frequency.THIRTY_DAYS
            "ANNUAL" -> Frequency.ANNUAL
            else -> Frequency.NOT_AVAILABLE
        }
        return PrimaryPolicyProductType(policy.insuranceProduct.toProductType(), frequency)
    }

    /**
     * Returns null when no policy qualifies, which the caller turns into "No primary policy
     * found".
     */
    private fun mapToPrimaryPolicyProductType(data: MonolithPrimaryPolicyProductQuery.Data): PrimaryPolicyProductType? {
        // The primary policy is the first one marked primary that is not an add-on
        val policy = data.viewer.currentUser?.fixedTermPolices?.firstOrNull {
            // Comparing with true and false means a null isPrimary or isAddon flag excludes the
            // policy.
            it != null && it.isPrimary == true && it.isAddon == false
        } ?: return null
        val insuranceProduct = policy.insuranceProduct
        // NOT_AVAILABLE when no Frequency constant has a matching frequency value.
        val frequency = Frequency.values().firstOrNull { it.frequency == insuranceProduct.frequency } ?: Frequency.NOT_AVAILABLE
        return PrimaryPolicyProductType(insuranceProduct.toProductType(), frequency)
    }

    /**
     * Always uses the BFF service; the user's policy location is not consulted.
     */
    suspend fun setAutoRenewPolicy(policyId: String, isEnabled: Boolean): UpdateAutoRenewPolicyResponse {
        return try {
            val response = bffService.updatePolicyAutoRenew(policyId, isEnabled)
            // Null data, a null setPolicyAutoRenew and success == false all give the same Failure
            // message, so callers cannot tell these cases apart.
            response.data?.setPolicyAutoRenew?.let {
                if (it.onSetAutoRenewResponse.success) {
                    UpdateAutoRenewPolicyResponse.Success
                } else {
                    UpdateAutoRenewPolicyResponse.Failure("Failed to update Auto Renew policy")
                }
            } ?: UpdateAutoRenewPolicyResponse.Failure("Failed to update Auto Renew policy")
        } catch (e: Exception) {
            // Any exception also maps to that same Failure, and it is not logged.
            UpdateAutoRenewPolicyResponse.Failure("Failed to update Auto Renew policy")
        }
    }
}
