/*
 * An outcome: success data plus an optional partial error, or only an error.
 */
package com.cymenex.zego.domain.error

sealed class Either<out S, out E> {
    data class Success<out S, out E>(val data: S, val partialError: E? = null) : Either<S, E>()
    data class Error<out S, out E>(val error: E) : Either<S, E>()
}
