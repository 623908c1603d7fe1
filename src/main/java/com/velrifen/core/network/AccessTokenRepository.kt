/*
 * Contract for any source of the current auth token, which may be null.
 */
package com.velrifen.core.network

import androidx.annotation.Keep

@Keep
interface AccessTokenRepository {
    fun getAuthToken(): String?
}
