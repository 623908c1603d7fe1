/*
 * Outcomes emitted by FetchMibeLorUseCase: no cache, fresh data, or cached data with loading and
 * error flags; Success always has a null error.
 */
package com.cymenex.zego.feature.mibelor.domain

import com.cymenex.zego.domain.error.ErrorEntity

sealed class MibeLorResult(open val error: ErrorEntity? = null) {
    data class Empty(override val error: ErrorEntity? = null) : MibeLorResult()
    data class Success(val data: MibeLor) : MibeLorResult()
    data class Cached(
        val data: MibeLor,
        val isLoading: Boolean,
        override val error: ErrorEntity?,
    ) : MibeLorResult()
}
