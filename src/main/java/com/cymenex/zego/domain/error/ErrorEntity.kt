/*
 * Models failures as a sealed hierarchy, so a `when` over ErrorEntity can be exhaustive without an
 * else branch. Nested groups separate Apollo, quote, file and vehicle lookup failures. Data cases
 * carry an exception, a message or an HTTP code, while objects such as the quote errors and
 * GenericError hold no state.
 */
package com.cymenex.zego.domain.error

sealed class ErrorEntity {
    sealed class ApolloError : ErrorEntity() {
        /**
         * Every Apollo case exposes an exception, so callers can log or rethrow it without
         * matching the exact subtype.
         */
        abstract val exception: Exception

        data class Network(override val exception: Exception) : ApolloError()

        data class Http(val errorCode: Int, override val exception: Exception) : ApolloError()

        data class Data(val title: String?, val message: String?, override val exception: Exception) : ApolloError()

        data class Other(override val exception: Exception) : ApolloError()

        /**
         * When no exception is passed, one is built from message, so a null message yields an
         * exception whose message is null.
         */
        data class PartialErrorResponse(
            val message: String?,
            val type: PartialErrorType,
            override val exception: Exception = Exception(message)
        ) : ApolloError()
    }

    sealed class QuoteError : ErrorEntity() {
        object NoMTAQuoteForGivenUpdatesError : QuoteError()
        object AcceptMtaQuoteError : QuoteError()
        object PolicyNotAssociatedWithUserError : QuoteError()
        object UserNotFoundError : QuoteError()
        object MtaQuoteRejectedError : QuoteError()
    }

    sealed class FileError : ErrorEntity() {
        abstract val exception: Exception

        data class NotFound(
            override val exception: Exception,
            val message: String?,
        ) : FileError()
    }

    data class MibeLorNotAvailable(
        val exception: Exception,
    ) : ErrorEntity()

    data class Other(val exception: Exception) : ErrorEntity()

    object GenericError : ErrorEntity()

    data class HttpError(val errorCode: Int) : ErrorEntity()

    data class ValidationError(val message: String) : ErrorEntity()

    sealed class VehicleLookupError : ErrorEntity() {
        data object VehicleNotAllowed : VehicleLookupError()
        /**
         * Shares its name with the top-level ValidationError, so references must be qualified to
         * pick the right one.
         */
        data class ValidationError(val message: String) : VehicleLookupError()
    }
}
