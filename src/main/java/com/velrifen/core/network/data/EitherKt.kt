package com.velrifen.core.network.data

import androidx.annotation.Keep

import com.velrifen.core.utils.ExcludeGenerated

import java.io.IOException

import retrofit2.HttpException

/**
 * Maps a thrown failure from a call to the matching ErrorEntity subtype.
 */
@Keep
@ExcludeGenerated
fun parse(throwable: Throwable): ErrorEntity {
    return when {
        // Connection failures are reported as no internet.
        throwable is IOException -> NoInternet
        // Other failures that are not HTTP errors are wrapped with the original throwable kept.
        throwable !is HttpException -> OtherError(throwable = throwable)
        else -> {
            when (throwable.code()) {
                401 -> Unauthorised
                404 -> OtherError(throwable = throwable)
                else -> OtherError(throwable = throwable)
            }
        }
    }
}
