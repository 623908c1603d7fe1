/*
 * Runs fixed GraphQL queries through an injected Apollo client and returns each Apollo response
 * unchanged. Every method builds its query with no arguments and suspends until execute finishes.
 * Callers must check the response's errors and data themselves. No state is kept beyond the shared
 * client.
 */
package com.cymenex.zego.network.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.cymenex.zego.monolithschema.FixedTermPoliciesQuery
import com.cymenex.zego.monolithschema.GetRenewalQuoteQuery
import com.cymenex.zego.monolithschema.GetUserDocumentsQuery
import com.cymenex.zego.monolithschema.GetUserInfoQuery
import com.cymenex.zego.monolithschema.GetUserPoliciesQuery
import com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery

class MonolithService(private val apollo: ApolloClient) {
    /**
     * Active policies come from the fixed-term policies query.
     */
    suspend fun getActivePolicies(): ApolloResponse<FixedTermPoliciesQuery.Data> =
        apollo.query(FixedTermPoliciesQuery()).execute()

    /**
     * Upcoming payments are read from the renewal quote query.
     */
    suspend fun getUpcomingPayments(): ApolloResponse<GetRenewalQuoteQuery.Data> =
        apollo.query(GetRenewalQuoteQuery()).execute()

    suspend fun getUserDocuments(): ApolloResponse<GetUserDocumentsQuery.Data> =
        apollo.query(GetUserDocumentsQuery()).execute()

    suspend fun getUserInfo(): ApolloResponse<GetUserInfoQuery.Data> =
        apollo.query(GetUserInfoQuery()).execute()

    /**
     * The policy history comes from the user policies query.
     */
    suspend fun getUserPoliciesHistory(): ApolloResponse<GetUserPoliciesQuery.Data> =
        apollo.query(GetUserPoliciesQuery()).execute()

    suspend fun getUserPrimaryPolicyProduct(): ApolloResponse<GetUserPrimaryPolicyProductQuery.Data> =
        apollo.query(GetUserPrimaryPolicyProductQuery()).execute()
}
