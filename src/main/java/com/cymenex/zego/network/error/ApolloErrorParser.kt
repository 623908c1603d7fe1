/*
 * Maps Apollo exceptions, named partial-error response types and GraphQL error lists into
 * ApolloError values. The list overload wraps a non-empty list in ApolloDataException and hands it
 * to the exception overload, which reads title and message from the first error's extensions. A
 * parse exception counts as a network error only when caused by a stream reset, SSL failure or
 * socket timeout. Other parse exceptions, and unknown partial-error type names, are thrown back to
 * the caller.
 */
package com.cymenex.zego.network.error

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloCanceledException
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.domain.error.ErrorEntity.ApolloError
import com.cymenex.zego.domain.error.PartialErrorType
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.net.ssl.SSLException
import okhttp3.internal.http2.StreamResetException

class ApolloErrorParser @Inject constructor() {

    /**
     * An HTTP failure keeps its status code, and cancellation or any exception type not listed
     * here becomes Other.
     */
    fun parse(exception: ApolloException): ApolloError =
        when (exception) {
            is ApolloHttpException -> ApolloError.Http(exception.statusCode, exception)
            is ApolloNetworkException -> ApolloError.Network(exception)
            is ApolloParseException -> {
                // Any other cause, including null, rethrows the original parse exception instead
                // of returning a value.
                when (exception.cause) {
                    // connection resets, SSL failures and timeouts while parsing count as network errors
                    is StreamResetException -> ApolloError.Network(exception)
                    is SSLException -> ApolloError.Network(exception)
                    is SocketTimeoutException -> ApolloError.Network(exception)
                    else -> throw exception
                }
            }
            is ApolloCanceledException -> ApolloError.Other(exception)
            is ApolloDataException -> {
                // Only the first error's "extensions" is read; if it is missing, title and
                // message are null.
                val extensions = exception.errors.orEmpty()
                    .firstOrNull()?.extensions
                ApolloError.Data(
                    title = extensions?.get("title") as String?,
                    message = extensions?.get("message") as String?,
                    exception = exception
                )
            }
            else -> ApolloError.Other(exception)
        }

    /**
     * Only these three type names are recognised, and any other name throws
     * ApolloPartialErrorException; the message is passed through unchanged and may be null.
     */
    fun parse(wrongResponseType: String, message: String?): ApolloError.PartialErrorResponse =
        when (wrongResponseType) {
            "GetMagicLinkTokenNoSensePolicyError" -> ApolloError.PartialErrorResponse(
                message,
                PartialErrorType.NO_POLICY
            )
            "GetMagicLinkTokenInvalidCodeError" -> ApolloError.PartialErrorResponse(
                message,
                PartialErrorType.TOKEN_INVALID_CODE
            )
            "GetMagicLinkTokenExpiredError" -> ApolloError.PartialErrorResponse(
                message,
                PartialErrorType.TOKEN_EXPIRED
            )
            else -> throw ApolloPartialErrorException("Invalid Partial Error type $wrongResponseType")
        }

    /**
     * A null or empty list gives null, meaning no error; for example, [e1, e2] gives a Data error
     * built from e1's extensions only.
     */
    fun parse(errors: List<Error>?): ApolloError? = errors?.takeIf {
        it.isNotEmpty()
    }?.let {
        parse(ApolloDataException("Received partial error", errors))
    }

    class ApolloPartialErrorException(message: String) : ApolloException(message)
    /**
     * The exception message is the given text, a newline, then the list's string form.
     */
    class ApolloDataException(
        message: String,
        val errors: List<Error>?
    ) : ApolloException(message + "\n" + errors)
}

/**
 * With a reified T the cast is checked, so a receiver that is not a T throws ClassCastException.
 */
inline fun <reified T> Any.castTo() = this as T

/**
 * Always a Success, carrying the data together with the parsed partial error, which is null when
 * there are no errors.
 */
fun <T> Pair<T, List<Error>?>.toResponse(errorParser: ApolloErrorParser): Either<T, ErrorEntity> {
    return Either.Success(first, errorParser.parse(second))
}
