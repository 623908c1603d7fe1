/*
 * Converts an Apollo response's data with the caller's mapper and keeps the GraphQL errors beside
 * the result.
 */
package com.cymenex.zego.network.domain.error

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.cymenex.zego.network.error.ApolloErrorParser

fun <T : Operation.Data, U> ApolloResponse<T>.toModelAndErrorsPair(toModel: T.() -> U): Pair<U, List<Error>?> {
    // Null data throws with the errors attached; present data is returned even when errors exist.
    return data?.let { data ->
        data.toModel() to errors
    } ?: throw ApolloErrorParser.ApolloDataException("Didn't receive data", errors)
}
