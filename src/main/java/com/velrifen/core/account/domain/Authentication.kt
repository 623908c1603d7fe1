package com.velrifen.core.account.domain

import androidx.annotation.Keep

import com.velrifen.core.account.data.LoginResponse
import com.velrifen.core.network.data.Either
import com.velrifen.core.network.data.ErrorEntity

/**
 * A class that handles the authentication of the user in the application.
 */
@Keep
interface Authentication {
  /**
   * A helper method to login a user with the given [username] and [password].
   *
   * @param username The username provided by the user.
   * @param password The password provided by the user.
   * @param callback A callback called once the login has been performed with either the
   * login response or an error entity.
   */
  fun login(
    username: String,
    password: String,
    callback: (Either<LoginResponse, ErrorEntity>) -> Unit
  )

  /**
   * Login a user with the provided encrypted user id.
   *
   * @param encryptedUserId The encrypted user id.
   * @param callback A callback with either the success or failure login response.
   */
  fun login(
    encryptedUserId: String,
    callback: (Either<LoginResponse, ErrorEntity>) -> Unit
  )

  /**
   * A helper method to sign up a user with the given [email] and [password].
   *
   * @param firstname The first name of the user.
   * @param lastname The last name of the user.
   * @param email The mail of the user.
   * @param password The password of the user.
   * @param callback The callback to handle either the response or the error.
   */
  fun signup(
    firstname: String,
    lastname: String,
    email: String,
    password: String,
    callback: (Either<LoginResponse, ErrorEntity>) -> Unit
  )

  /**
   * Sign up the user with the provided encrypted user id.
   *
   * @param encryptedUserId The encrypted user id to use.
   * @param callback A callback with either the success or error login response.
   */
  fun signup(
    encryptedUserId: String,
    callback: (Either<LoginResponse, ErrorEntity>) -> Unit
  )

  /**
   * States whether this user is logged in or not.
   */
  fun isLoggedIn(): Boolean

  fun setLoggedIn(value: Boolean)

  /**
   * Executes a reset password request.
   *
   * @param email The email of the user.
   * @param callback The callback to handle either the result or the error.
   */
  fun resetPassword(
    email: String,
    callback: (Either<Boolean, ErrorEntity>) -> Unit
  )

  /**
   * Logs the user out.
   */
  fun logout()

  /**
   * Removes the user's account.
   */
  fun removeAccount()

  /**
   * Login a user with the provided username and password. Once done executing it
   * returns the created login response.
   *
   * @param username The username as string.
   * @param password The user password as string.
   * @return Either the login response if things go smoothly or an error entity if any error occured.
   */
  suspend fun login(username: String, password: String): Either<LoginResponse, ErrorEntity>?

  /**
   * Login a user with the provided encrypted user id. Once done executing it
   * returns the created login response.
   *
   * @param encryptedUserId The encrypted user identifier.
   * @return Either the login response if things go smoothly or an error entity if any error occured.
   */
  suspend fun login(encryptedUserId: String): Either<LoginResponse, ErrorEntity>?

  /**
   * Signup a user with the provided names, email and password. Once done executing it
   * returns the created login response.
   *
   * @param firstname The user first name as string.
   * @param lastname The user last name as string.
   * @param email The user email as string.
   * @param password The user password as string.
   * @return Either the login response if things go smoothly or an error entity if any error occured.
   */
  suspend fun signup(
    firstname: String,
    lastname: String,
    email: String,
    password: String
  ): Either<LoginResponse, ErrorEntity>?

  /**
   * Signup a user with the provided encrypted user id. Once done executing it
   * returns the created login response.
   *
   * @param encryptedUserId The encrypted user identifier.
   * @return Either the login response if things go smoothly or an error entity if any error occured.
   */
  suspend fun signup(encryptedUserId: String): Either<LoginResponse, ErrorEntity>?
}
