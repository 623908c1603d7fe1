package com.velrifen.core.network.servicefactory

import androidx.annotation.Keep

@Keep
interface NetworkServiceFactory {
    /**
     * Returns an implementation of the given API interface, backed by this factory's client.
     */
    fun <T> createService(apiClass: Class<T>): T
}
