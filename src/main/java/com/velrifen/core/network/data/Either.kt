/*
 * Two-case result: Success holds data of type S, which may be null, and Error holds a value of
 * type E.
 */
package com.velrifen.core.network.data

import androidx.annotation.Keep

import com.velrifen.core.utils.ExcludeGenerated

@Keep
@ExcludeGenerated
sealed class Either<out S, out E> {

    @Keep
    data class Success<out S, out E>(val data: S?) : Either<S, E>()

    @Keep
    data class Error<out S, out E>(val error: E) : Either<S, E>()
}
