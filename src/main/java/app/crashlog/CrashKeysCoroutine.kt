/*
 * Writes four crash-report custom keys: the telematics SDK version, the login status, and whether
 * the stored credentials hold a refresh token for Auth0 or for Cognito.
 */
package app.crashlog

import com.velrifen.core.utils.VelrifenUtils
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.base.log.ConfigureFirebaseCustomKeysUseCase

/**
 * Sets the Firebase custom keys for the telematics SDK version, the login status and the stored auth tokens.
 */
class CrashKeysCoroutine(private val useCase: ConfigureFirebaseCustomKeysUseCase) {

    suspend operator fun invoke() {
        useCase.crashlytics.setCustomKey("telematics_sdk_version", VelrifenUtils.getSdkVersion())
        useCase.crashlytics.setCustomKey("login_status", useCase.loginStatusUseCase())

        val configuration = useCase.credentialsProvider.getCredentials()
        // Missing credentials, or a null or blank refresh token, give false here, so both token
        // keys are then false.
        val hasTokens = !configuration?.refreshToken.isNullOrBlank()

        val usesAuth0 = configuration?.provider == AuthProvider.AUTH0
        val usesCognito = configuration?.provider == AuthProvider.COGNITO

        // At most one of the two keys is true; e.g. Cognito credentials with a non-blank refresh
        // token give Auth0 false and Cognito true.
        useCase.crashlytics.setCustomKey("user_has_auth0_tokens", hasTokens && usesAuth0)
        useCase.crashlytics.setCustomKey("user_has_cognito_tokens", hasTokens && usesCognito)
    }
}
