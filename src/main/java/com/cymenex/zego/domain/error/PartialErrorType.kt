/*
 * Kinds of partial failure carried by ApolloError.PartialErrorResponse.
 */
package com.cymenex.zego.domain.error

enum class PartialErrorType {
    NO_POLICY,
    TOKEN_EXPIRED,
    TOKEN_INVALID_CODE,
}
