package com.cymenex.zego.base.log

import com.cymenex.zego.auth.AuthProvider

/** Signed in (with the provider that issued the tokens) or signed out. */
sealed interface LoginStatus {
    data class LoggedIn(val userType: AuthProvider) : LoginStatus
    object LoggedOut : LoginStatus
}

/** The provider as Crashlytics records it: "auth0", "cognito". */
val AuthProvider.firebaseValue: String get() = name.lowercase()
