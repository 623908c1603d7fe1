/*
 * Wraps one ApolloClient with one suspend method per GraphQL query or mutation. Each of these
 * methods builds the operation, executes it and returns the raw ApolloResponse, so callers must
 * check data and errors themselves. Most inputs are passed through unchanged; the auto-renew and
 * score-history calls assemble their input objects here. Two calls force network-only HTTP
 * fetching and bypass the HTTP cache that cleanCache empties, while the rest use whatever fetch
 * policy the client already carries.
 */
package com.cymenex.zego.network.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.cymenex.zego.bffschema.CreateMtaQuoteMutation
import com.cymenex.zego.bffschema.FetchMibeLorQuery
import com.cymenex.zego.bffschema.FetchRenewalForecastQuery
import com.cymenex.zego.bffschema.FetchScoreHistoryQuery
import com.cymenex.zego.bffschema.GetActivePoliciesQuery
import com.cymenex.zego.bffschema.GetTokensMutation
import com.cymenex.zego.bffschema.GetUserPolicyTypeQuery
import com.cymenex.zego.bffschema.GetUserPrimaryPolicyProductQuery
import com.cymenex.zego.bffschema.LookupVehicleQuery
import com.cymenex.zego.bffschema.SetPolicyAutoRenewMutation
import com.cymenex.zego.bffschema.type.CreateMtaQuoteInput
import com.cymenex.zego.bffschema.type.DateRangeFilter
import com.cymenex.zego.bffschema.type.LookupVehicleInput
import com.cymenex.zego.bffschema.type.SenseScoreHistoryFilters
import com.cymenex.zego.bffschema.type.SenseScoreHistoryInput
import com.cymenex.zego.bffschema.type.SetAutoRenewInput
import java.io.IOException
import java.time.LocalDate

class BffService(
    private val apolloClient: ApolloClient,
) {

    suspend fun getToken(): ApolloResponse<GetTokensMutation.Data> {
        return apolloClient.mutation(GetTokensMutation()).execute()
    }

    suspend fun getMibeLor(): ApolloResponse<FetchMibeLorQuery.Data> {
        return apolloClient.query(FetchMibeLorQuery()).execute()
    }

    suspend fun getUserPrimaryPolicyProduct(): ApolloResponse<GetUserPrimaryPolicyProductQuery.Data> {
        return apolloClient.query(GetUserPrimaryPolicyProductQuery()).execute()
    }

    suspend fun getActivePolicies(): ApolloResponse<GetActivePoliciesQuery.Data> {
        return apolloClient.query(GetActivePoliciesQuery()).execute()
    }

    suspend fun getUserPolicyTypeAndLocation(): ApolloResponse<GetUserPolicyTypeQuery.Data> {
        return apolloClient.query(GetUserPolicyTypeQuery()).execute()
    }

    /**
     * NetworkOnly skips the HTTP cache for this request, so a stored forecast response is never
     * reused and each call reaches the server.
     */
    suspend fun fetchRenewalForecast(): ApolloResponse<FetchRenewalForecastQuery.Data> {
        return apolloClient
            .query(FetchRenewalForecastQuery())
            .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
            .execute()
    }

    /**
     * SetAutoRenewInput is built positionally from policyId and then enabled, so this argument
     * order must match the generated input constructor.
     */
    suspend fun updatePolicyAutoRenew(
        policyId: String,
        enabled: Boolean,
    ): ApolloResponse<SetPolicyAutoRenewMutation.Data> {
        return apolloClient
            .mutation(
                SetPolicyAutoRenewMutation(
                    SetAutoRenewInput(
                        policyId,
                        enabled,
                    ),
                ),
            )
            .execute()
    }

    /**
     * The caller builds the whole LookupVehicleInput; it is forwarded here without checks or
     * changes.
     */
    suspend fun vehicleLookup(input: LookupVehicleInput): ApolloResponse<LookupVehicleQuery.Data> {
        return apolloClient
            .query(LookupVehicleQuery(input))
            .execute()
    }

    /**
     * A null date becomes an absent Optional and a non-null one a present Optional. This means a
     * missing bound is left out of the filter instead of being sent as null. For example, passing
     * only an end date sends a range with just that upper bound.
     */
    suspend fun getScoreHistory(startDate: LocalDate?, endDate: LocalDate?): ApolloResponse<FetchScoreHistoryQuery.Data> {
        return apolloClient
            .query(
                query = FetchScoreHistoryQuery(
                    SenseScoreHistoryInput(
                        SenseScoreHistoryFilters(
                            DateRangeFilter(
                                Optional.presentIfNotNull(startDate),
                                Optional.presentIfNotNull(endDate),
                            ),
                        ),
                    ),
                ),
            )
            .execute()
    }

    /**
     * Also NetworkOnly, so a quote is never answered from a cached HTTP response.
     */
    suspend fun createMtaQuote(input: CreateMtaQuoteInput): ApolloResponse<CreateMtaQuoteMutation.Data> {
        return apolloClient
            .mutation(CreateMtaQuoteMutation(input))
            .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
            .execute()
    }

    @Throws(IOException::class)
    fun cleanCache() {
        apolloClient.httpCache.clearAll()
    }
}
