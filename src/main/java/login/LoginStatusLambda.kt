/*
 * Turns the stored credentials' auth provider into a login-status string, returning not_logged_in
 * when there are no credentials or no provider.
 */
package login

import com.cymenex.zego.analytics.GetLoginStatusUseCase
import com.cymenex.zego.auth.AuthProvider

class LoginStatusLambda(private val useCase: GetLoginStatusUseCase) {
    suspend fun invoke(): String {
        val provider = useCase.credentialsProvider.getCredentials()?.provider
        // As an expression, this when must stay exhaustive, so any new provider value has to be
        // given a string here.
        return when (provider) {
            AuthProvider.AUTH0 -> "auth0_login"
            AuthProvider.COGNITO -> "cognito_login"
            null -> "not_logged_in"
        }
    }
}
