/*
 * Writes crash-report metadata into Crashlytics custom keys on the IO context. It records whether
 * cached Auth0 and identity credentials exist, the login status from GetLoginStatusUseCase, and
 * the telematics SDK version from BuildConfig. Each call overwrites the values set before it.
 */
package com.cymenex.zego.base.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymenex.zego.BuildConfig
import com.cymenex.zego.analytics.GetLoginStatusUseCase
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.di.IoCoroutineContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * To be able to receive the metadata of a crash, we must set the custom keys in the session
 * to Firebase Crashlytics.
 */
class ConfigureFirebaseCustomKeysUseCase @Inject constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val getLoginStatus: GetLoginStatusUseCase,
    private val credentialsProvider: ZegoCredentialsProvider,
    @IoCoroutineContext private val ioContext: CoroutineContext
) {

    suspend operator fun invoke() {
        // Switches to ioContext so the credential reads and the login-status lookup run off the
        // caller's dispatcher, and the caller suspends until every key is set.
        return withContext(ioContext) {
            crashlytics.setCustomKey(USER_HAS_AUTH0_TOKENS, credentialsProvider.cachedAuth0Credentials != null)
            crashlytics.setCustomKey(USER_HAS_COGNITO_TOKENS, credentialsProvider.cachedIdentityCredentials != null)
            when (val status = getLoginStatus.invoke()) {
                is LoginStatus.LoggedIn -> crashlytics.setCustomKey(LOGIN_STATUS, "logged_in-${status.userType.firebaseValue}")
                LoginStatus.LoggedOut -> crashlytics.setCustomKey(LOGIN_STATUS, "logged_out")
            }
            crashlytics.setCustomKey(TELEMATICS_SDK_VERSION, BuildConfig.TELEMATICS_SDK_VERSION)
        }
    }
}

/**
 * Key names under which the values appear in Crashlytics reports.
 */
const val USER_HAS_AUTH0_TOKENS = "user_has_auth0_tokens"
const val USER_HAS_COGNITO_TOKENS = "user_has_cognito_tokens"
const val LOGIN_STATUS = "login_status"
const val TELEMATICS_SDK_VERSION = "telematics_sdk_version"
