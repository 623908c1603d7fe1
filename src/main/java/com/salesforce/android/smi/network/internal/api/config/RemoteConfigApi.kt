/*
 * Declares the Retrofit calls for the remote configuration service, both under embeddedservice/v1
 * relative to the caller's base URL. One fetches the configuration for a config name and org, the
 * other that configuration's business hours. Each is a suspend call whose arguments become URL
 * query parameters and whose body is converted into a DTO.
 */
package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Locale

/**
 * Non-App facing entry block for remote configuration service.
 */

internal interface RemoteConfigApi {

    companion object {

        const val CONFIG_ENDPOINT = "embedded-service-config"
        const val EMBEDDED_SERVICE_ENDPOINT = "embeddedservice"
        const val BUSINESS_HOURS_ENDPOINT = "businesshours"
    }

    /**
     * The language default is the device locale's language tag, such as "en-US", and is taken at
     * each call that omits it.
     */
    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/$CONFIG_ENDPOINT")
    suspend fun getRemoteConfiguration(
        @Query("esConfigName") esConfigName: String,
        @Query("orgId") orgId: String,
        @Query("language") language: String = Locale.getDefault().toLanguageTag()
    ): NetworkRemoteConfiguration

    /**
     * Resolves to embeddedservice/v1/businesshours.
     */
    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/$BUSINESS_HOURS_ENDPOINT")
    suspend fun getBusinessHours(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String
    ): NetworkBusinessHoursConfiguration
}
