/*
 * Gets Auth0 credentials valid for at least minTtl and turns them into a Zego auth token. It runs
 * the provider's credentials migration before each fetch. Any failure is logged and gives null,
 * except cancellation.
 */
package auth

import com.cymenex.zego.auth0.Auth0CredentialsProvider
import java.util.concurrent.CancellationException

class GetZegoAuthToken(
    private val provider: Auth0CredentialsProvider,
    private val minTtl: Int,
) {
    suspend operator fun invoke() =
        try {
            provider.credentialsMigration()
            provider
                .credentialsManager
                .awaitCredentials(null, minTtl)
                .let { provider.toZegoAuthToken(it) }
        } catch (e: CancellationException) {
            // On the JVM, coroutine cancellation uses this exception type, so it is rethrown to
            // keep the catch below from swallowing it.
            throw e
        } catch (e: Exception) {
            provider.logger.error(
                "Auth0CredentialsProvider",
                "Failed to get credentials",
                e,
            )
            // Callers receive null on failure, not an exception, and must handle the missing token
            // themselves.
            null
        }
}
