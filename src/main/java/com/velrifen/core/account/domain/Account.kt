package com.velrifen.core.account.domain

import androidx.annotation.Keep

import com.velrifen.core.account.data.PersonNameComponents
import com.velrifen.core.account.data.Vehicle

/**
 * Represent an account object used to login in the application.
 */
@Keep
interface Account {
	/**
	 * The id of the account.
	 */
	var id: String?
	/**
	 * The email of the account.
	 */
	var email: String?
	/**
	 * The name of the account.
	 */
	var name: PersonNameComponents
	/**
	 * The authentication token, i.e. the access token.
	 */
	var authToken: String?
	/**
	 * The authentication refresh token.
	 */
	var authRefreshToken: String?
	/**
	 * The currently selected vehicle by the user.
	 */
	var currentVehicle: Vehicle?
	/**
	 * The type of the account.
	 */
	var type: Int?
	/**
	 * Returns the current preferences of this account.
	 *
	 * @return The preferences.
	 */
	fun preferences(): Preferences

	/**
	 * States if the user is currently logged in, i.e. if the authentication token is set and the user
	 * id too. In case any of them are null this flag resolves to `false`.
	 */
	var isUserLogged: Boolean

	/**
	 * The Google API key.
	 */
	var googleAPIKey: String?

	/**
	 * Clear the current account values on disk.
	 */
	fun clear()
}
