/*
 * Declares the backend's Retrofit endpoints as suspend functions, each decoding its JSON body
 * straight into a response type, except the unlink call.
 */
package com.cymenex.zego.network.api

import com.cymenex.zego.network.api.model.MeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SenseBffApi {

    @GET("api/me")
    suspend fun fetchMe(): MeResponse

    @GET("api/balance")
    suspend fun fetchBalance(): BalanceResponse

    @GET("api/minevia")
    suspend fun fetchMineVia(): MineViaResponse

    @GET("api/savings")
    suspend fun fetchSavings(): SavingsResponse

    @GET("api/payment-methods")
    suspend fun fetchPaymentMethods(): PaymentMethodsResponse

    /**
     * The user's renewal quotes, the policy due for renewal first.
     */
    @GET("api/quotes")
    suspend fun fetchQuotes(): QuotesResponse

    /**
     * Sends the CheckoutRequest serialized as the POST body and decodes the CheckoutResponse.
     */
    @POST("api/checkout")
    suspend fun fetchCheckout(@Body request: CheckoutRequest): CheckoutResponse

    /**
     * Returns Response wrapping Unit so the caller reads the HTTP status itself, and id fills the
     * {id} path segment.
     */
    @PUT("api/minevia/{id}/unlink")
    suspend fun unlinkWorkProvider(@Path("id") id: String): Response<Unit>
}
