/*
 * Retrofit endpoints for sign-up, login and password reset; each method returns an unexecuted Call
 * that the caller must execute or enqueue. All four POST methods share one path and differ only in
 * body shape.
 */
package com.velrifen.core.account.data.service

import androidx.annotation.Keep
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface LoginService {

  @POST("CustomLogin/Signup")
  fun signUpWithFirstAndLastName(@Body body: SignUpWithFirstAndLastNameApiBody): Call<LoginApiResponse>

  @POST("CustomLogin/Signup")
  fun loginWithUsernameAndPassword(@Body body: LoginWithUsernameAndPasswordApiBody): Call<LoginApiResponse>

  @POST("CustomLogin/Signup")
  fun loginWithEncryptedId(@Body body: LoginWithEncryptedUserIdApiBody): Call<LoginApiResponse>

  @POST("CustomLogin/Signup")
  fun signUpWithEncryptedUserId(@Body body: SignUpWithEncryptedIdApiBody): Call<LoginApiResponse>

  /**
   * The email goes out as the login query parameter, and the reply body is read as a bare Boolean.
   */
  @GET("Password/ResetPassword")
  fun resetPassword(@Query("login") email: String): Call<Boolean>
}
