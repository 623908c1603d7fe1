/*
 * String constants Login, Signup and Logout, each equal to its own name.
 */
package com.velrifen.core.account.di

import androidx.annotation.Keep

@Keep
object ExposerNames {
	const val Login = "Login"

	const val Signup = "Signup"

	const val Logout = "Logout"
}
