/*
 * Client contract for the provider, logout, code login and sending a magic link by email.
 */
package com.cymenex.zego.auth

interface ZegoAuthClient {
    val provider: AuthProvider

    suspend fun logOut()

    suspend fun loginWithCode(email: String?, code: String)

    suspend fun sendMagicLinkViaEmail(email: String)
}
