/*
 * Implements NetworkServiceFactory by handing createService to a Retrofit instance. Each nested
 * subclass is injected with a differently named Retrofit ("velrifen", "velrifenBigTimeout" or
 * "google"), so a caller picks the base configuration by the factory type it injects.
 */
package com.velrifen.core.network.servicefactory

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

/**
 * The private constructor means only the nested subclasses below can extend this class.
 */
abstract class NetworkServiceFactoryImp private constructor(@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) private val retrofit: Retrofit) : NetworkServiceFactory {
    override fun <T> createService(apiClass: Class<T>): T = retrofit.create(apiClass)

    class VelrifenServiceFactory @Inject constructor(@Named("velrifen") retrofit: Retrofit) :
            NetworkServiceFactoryImp(retrofit)

    class BigTimeoutServiceFactory @Inject constructor(
            @Named("velrifenBigTimeout") retrofit: Retrofit
    ) : NetworkServiceFactoryImp(retrofit)

    class GoogleServiceFactory @Inject constructor(@Named("google") retrofit: Retrofit) :
            NetworkServiceFactoryImp(retrofit)
}
