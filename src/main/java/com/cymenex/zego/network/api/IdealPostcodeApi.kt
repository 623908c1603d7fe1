/*
 * Retrofit interface that looks up addresses for a postcode and returns the raw HTTP response, so
 * callers can check the status before reading the body.
 */
package com.cymenex.zego.network.api

import com.cymenex.zego.network.dto.AddressesByPostcodeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IdealPostcodeApi {
    /**
     * The postcode fills the path segment, and callers may omit the api_key query value.
     */
    @GET("postcodes/{postcode}")
    suspend fun getAddressesByPostcode(
        @Path("postcode") postcode: String,
        @Query("api_key") query: String = "YOUR_IDEAL_POSTCODES_API_KEY"
    ): Response<AddressesByPostcodeResponse>
}
