/*
 * Fetches the user's registration number by running GetUserInfoQuery on ApiService's Apollo client
 * and converting the response with toResult. The map method, passed to q, reduces the response to
 * the first vehicle's number. An ApolloException becomes an Error carrying the parsed ApiError.
 */
package com.cymenex.zego.ui.report.presentation.ui

import api.ApiService
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.gms.internal.contextmanager.q
import com.cymenex.zego.monolithschema.GetUserInfoQuery
import com.cymenex.zego.network.error.ApolloErrorParser
import response.toResult
import result.ApiError
import result.ComposeContentLambda

internal class RegistrationNumberRepository(
    private val apiService: ApiService,
    private val errorParser: ApolloErrorParser,
) {
    suspend fun getRegistrationNumber(): ComposeContentLambda<String?, ApiError> = try {
        apiService
            .apolloClient
            .query(GetUserInfoQuery())
            .execute()
            .q(::map)
            .toResult(errorParser)
    } catch (exception: ApolloException) {
        // Only ApolloException is caught here, so any other exception propagates to the caller.
        with(exception) {
            ComposeContentLambda.Error(errorParser.parse(this))
        }
    }

    /**
     * Returns null when details or vehicles is null, the list is empty, or the first entry has no
     * vehicle or number. Only the first vehicle counts: vehicles [A, B] yields A's number.
     */
    private fun map(data: GetUserInfoQuery.Data): String? {
        return data.userInfo.details?.vehicles?.firstOrNull()?.vehicle?.registrationNumber
    }
}
