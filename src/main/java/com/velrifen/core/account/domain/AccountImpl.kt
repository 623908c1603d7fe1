package com.velrifen.core.account.domain

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting

import com.velrifen.core.account.data.MotorVehicle
import com.velrifen.core.account.data.NoVehicle
import com.velrifen.core.account.data.PersonNameComponents
import com.velrifen.core.account.data.Vehicle
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.utils.GlobalSharedPreferences

import javax.inject.Inject

/**
 * A class that handles accounts parameters.
 */
internal class AccountImpl @Inject constructor(
	private val encryptionHelper: KeyHelper5,
	private val globalSharedPreferences: GlobalSharedPreferences,
	private val preferences: Preferences,
	private val logTree: AbstractLogEventTree
): Account {
	@Keep
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	companion object {
		/**
		 * clear() wipes the whole shared preferences file, not only these keys.
		 */
		private const val KEY_USER_ID = "UserId"
		private const val KEY_AUTH_TOKEN = "com.velrifen.encryptedAuth"
		private const val KEY_AUTH_REFRESH = "com.velrifen.encryptedRefresh"
		private const val KEY_CURRENT_VEHICLE = "com.velrifen.currentVehicle"
		private const val KEY_USER_TYPE = "userType"
	}

	/**
	 * The getter never returns null; a missing id reads as "undefined", which init checks for.
	 */
	override var id: String?
		get() = globalSharedPreferences.globalSharedPreferences.getString(KEY_USER_ID, "undefined")
		set(value) {
			// A null assignment is ignored, so only clear() removes a stored id.
			if (value != null) {
				globalSharedPreferences.globalSharedPreferences
					.edit()
					.putString(KEY_USER_ID, value)
					.apply()
			}
		}

	override var authToken: String?
		get() {
			val prefs = globalSharedPreferences.globalSharedPreferences
			val token = prefs.getString(KEY_AUTH_TOKEN, null)

			// An empty stored value is returned as-is without decrypting, so callers can get ""
			// rather than null.
			return if(token.isNullOrEmpty()) {
				token
			} else {
				encryptionHelper.decrypt(token!!)
			}
		}
		set(value) {
			val prefs = globalSharedPreferences.globalSharedPreferences
				.edit()

			// A null assignment is ignored, and the previous token stays until clear().
			if(value != null) {
				prefs.putString(KEY_AUTH_TOKEN, encryptionHelper.encrypt(value))
					.apply()
			}
		}

	override var authRefreshToken: String?
		get() {
			val prefs = globalSharedPreferences.globalSharedPreferences
			val token = prefs.getString(KEY_AUTH_REFRESH, null)

			return if(token.isNullOrEmpty()) {
				token
			} else {
				encryptionHelper.decrypt(token!!)
			}
		}
		set(value) {
			if(value != null) {
				globalSharedPreferences.globalSharedPreferences
					.edit()
					.putString(KEY_AUTH_REFRESH, encryptionHelper.encrypt(value))
					.apply()
			}
		}

	override var currentVehicle: Vehicle?
		get() {
			val prefs = globalSharedPreferences.globalSharedPreferences
			val currentVehicle = prefs.getString(KEY_CURRENT_VEHICLE, null)

			// The getter returns NoVehicle, never null, when nothing is stored.
			return if(currentVehicle.isNullOrEmpty()) {
				NoVehicle
			} else {
				MotorVehicle(currentVehicle)
			}
		}
		set(value) {
			// Only MotorVehicle is persisted; assigning NoVehicle or null leaves the stored guid
			// in place.
			when(value) {
				is MotorVehicle -> {
					globalSharedPreferences.globalSharedPreferences
						.edit()
						.putString(KEY_CURRENT_VEHICLE, value.guid)
						.apply()
				}
				else -> {}
			}
		}

	override var email: String?
		get() {
			val prefs = globalSharedPreferences.globalSharedPreferences
			val mail = prefs.getString("com.velrifen.encryptedMail", null)

			return if(mail.isNullOrEmpty()) {
				mail
			} else {
				encryptionHelper.decrypt(mail!!)
			}
		}
		set(value) {
			if(value != null) {
				globalSharedPreferences
					.globalSharedPreferences
					.edit()
					.putString("com.velrifen.encryptedMail", encryptionHelper.encrypt(value))
					.apply()
			}
		}

	override var googleAPIKey: String?
		get() = googleApiKey
		set(value) {
			googleApiKey = value
		}

	override var isUserLogged: Boolean
		get() = userLogged
		set(value) {
			userLogged = value
		}

	/**
	 * The getter returns 0 when the type is unset, never null.
	 */
	override var type: Int?
		get() = globalSharedPreferences.globalSharedPreferences.getInt(KEY_USER_TYPE, 0)
		set(value) {
			if (value != null) {
				globalSharedPreferences.globalSharedPreferences
					.edit()
					.putInt(KEY_USER_TYPE, value)
					.apply()
			}
		}

	/**
	 * These two values are held in memory only, so they are lost when the process restarts.
	 */
	private var googleApiKey: String? = null
	private var userLogged: Boolean = false

	override var name: PersonNameComponents
		get() {
			val prefs = globalSharedPreferences.globalSharedPreferences
			val firstName = prefs.getString("com.velrifen.encryptedFirstName", null)
			val lastName = prefs.getString("com.velrifen.encryptedLastName", null)

			return PersonNameComponents(
				if(firstName.isNullOrEmpty()) {
					      null
				      } else {
					      encryptionHelper.decrypt(firstName!!)
				      },
				if(lastName.isNullOrEmpty()) {
					     null
				     } else {
					     encryptionHelper.decrypt(lastName!!)
				     }
			)
		}
		set(value) {
			val prefs = globalSharedPreferences.globalSharedPreferences
				.edit()

			val firstName = if(value.givenName.isNullOrEmpty()) {
				null
			} else {
				encryptionHelper.encrypt(value.givenName!!)
			}

			// A missing family name aborts the whole write, so the first name is not saved either.
			val lastName = if(value.familyName.isNullOrEmpty()) {
				logTree.e("Authentication", "Family name should not be null, account id=$id, email=$email", true)
				return
			} else {
				encryptionHelper.encrypt(value.familyName!!)
			}

			prefs.putString("com.velrifen.encryptedFirstName", firstName)
				.apply()

			prefs.putString("com.velrifen.encryptedLastName", lastName)
				.apply()
		}

	/**
	 * This block must stay below the initializer of userLogged, or `= false` would overwrite the
	 * computed value.
	 */
	init {
		isUserLogged = !id.isNullOrEmpty()
				&& id != "undefined"
				&& !authToken.isNullOrEmpty()
	}

	override fun preferences(): Preferences = preferences

	override fun clear() {
		// googleApiKey is not reset here.
		isUserLogged = false
		globalSharedPreferences
			.globalSharedPreferences
			.edit()
			.clear()
			.apply()
	}
}
