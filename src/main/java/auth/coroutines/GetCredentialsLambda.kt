/*
 * Wraps the token fetch so a caught failure is logged and returns null, the same result as a
 * signed-out user.
 */
package auth.coroutines

import com.cymenex.zego.cognito.CognitoCredentialsProvider
import com.cymenex.zego.core.extensions.suspendRunCatching

internal suspend fun getCredentialsLambda(provider: CognitoCredentialsProvider): AuthToken? =
    suspendRunCatching { fetchAuthTokensLambda(provider) }
        .onFailure { provider.logger.error("CognitoCredentialsProvider", "Failed to get credentials", it) }
        .getOrNull()
