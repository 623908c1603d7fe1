// Part of the stand-in for the app's back ends: the Cognito user pool's sign-in service (the JSON 1.1
// calls "X-Amz-Target: AWSCognitoIdentityProviderService.*" that the AWS SDK behind Amplify's Cognito
// plugin makes). Custom auth by magic link: InitiateAuth mails a fresh code to the address (the store's
// outbox), RespondToAuthChallenge with that code signs the address in with JWT id/access tokens that the
// back end's GraphQL/REST endpoints accept; a refresh token renews them; sign-out revokes it.
package com.cymenex.zego.stubs.backend

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * Answers the Cognito sign-in calls from the store: custom-auth InitiateAuth sends a code and
 * keeps a session naming the address, RespondToAuthChallenge spends that session and code for
 * tokens, a live refresh token gets new id and access tokens, and sign-out revokes through the
 * store. The id and access tokens it returns are also registered with the store so its endpoints
 * accept them.
 */
class CognitoUserPool(private val store: BackendStore, private val linkScheme: () -> String) {
    /** Open custom challenges: session to the address its code was mailed to. */
    private val sessions = ConcurrentHashMap<String, String>()
    private val key = SecretKeySpec(store.newId("key").toByteArray(), "HmacSHA256")

    fun handle(target: String, body: JsonObject): MockResponse = when (target.substringAfter('.')) {
        "InitiateAuth" -> initiateAuth(body)
        "RespondToAuthChallenge" -> respondToAuthChallenge(body)
        "GlobalSignOut" -> signOut(body.text("AccessToken"))
        "RevokeToken" -> { body.text("Token")?.let { store.revokeRefreshToken(it) }; ok(jsonOf()) }
        else -> error("InvalidParameterException", "Unsupported operation $target")
    }

    private fun initiateAuth(body: JsonObject): MockResponse {
        val params = body["AuthParameters"]?.jsonObject
        return when (body.text("AuthFlow")) {
            "CUSTOM_AUTH" -> {
                val email = params?.text("USERNAME")?.trim()?.lowercase()
                    ?: return error("InvalidParameterException", "Missing required parameter USERNAME")
                if (email !in store.users) return error("UserNotFoundException", "User does not exist.")
                store.sendCode(email, linkScheme(), if (email in store.auth0SignIns) "login/reauth" else "login")
                val session = store.newId("session")
                sessions[session] = email
                ok(jsonOf(
                    "ChallengeName" to "CUSTOM_CHALLENGE",
                    "ChallengeParameters" to jsonOf("USERNAME" to email, "email" to email),
                    "Session" to session,
                ))
            }
            "REFRESH_TOKEN_AUTH", "REFRESH_TOKEN" -> {
                val email = store.refreshTokenOwner(params?.text("REFRESH_TOKEN"))
                    ?: return error("NotAuthorizedException", "Invalid Refresh Token")
                ok(jsonOf("ChallengeParameters" to jsonOf(), "AuthenticationResult" to tokens(body, email, refreshToken = null)))
            }
            else -> error("InvalidParameterException", "Unsupported AuthFlow ${body.text("AuthFlow")}")
        }
    }

    private fun respondToAuthChallenge(body: JsonObject): MockResponse {
        val email = body.text("Session")?.let { sessions.remove(it) }
        if (body.text("ChallengeName") != "CUSTOM_CHALLENGE" || email == null) {
            return error("NotAuthorizedException", "Invalid session for the user, session is expired.")
        }
        val answer = body["ChallengeResponses"]?.jsonObject?.text("ANSWER").orEmpty()
        store.spendCode(email, answer) ?: return error("NotAuthorizedException", "Incorrect username or password.")
        store.auth0SignIns -= email
        return ok(jsonOf("ChallengeParameters" to jsonOf(), "AuthenticationResult" to tokens(body, email, store.issueRefreshToken(email))))
    }

    private fun signOut(accessToken: String?): MockResponse {
        val email = store.userForAccessToken(accessToken)?.email
            ?: return error("NotAuthorizedException", "Invalid Access Token")
        store.revokeRefreshTokensOf(email)
        return ok(jsonOf())
    }

    private fun tokens(body: JsonObject, email: String, refreshToken: String?): JsonObject {
        val user = store.users.getValue(email)
        val issuedAt = store.clock()
        val expiresAt = issuedAt + store.accessTokenLifetime
        // The issuer here is built from the client id, unlike Cognito, whose issuer names the
        // region and the user pool.
        val common = arrayOf("sub" to user.data.text("id"), "iat" to issuedAt.epochSecond, "exp" to expiresAt.epochSecond,
            "auth_time" to issuedAt.epochSecond, "iss" to "cognito-idp/${body.text("ClientId")}", "jti" to store.newId("jti"))
        val id = jwt(jsonOf(*common, "token_use" to "id", "aud" to body.text("ClientId"), "email" to email,
            "email_verified" to true, "cognito:username" to email))
        val access = jwt(jsonOf(*common, "token_use" to "access", "client_id" to body.text("ClientId"), "username" to email,
            "scope" to "aws.cognito.signin.user.admin"))
        store.acceptAccessToken(id, email)
        store.acceptAccessToken(access, email)
        return jsonOf(
            "IdToken" to id, "AccessToken" to access, "RefreshToken" to refreshToken, "TokenType" to "Bearer",
            "ExpiresIn" to store.accessTokenLifetime.seconds,
        )
    }

    /** A signed id token (JWT) for the user an access token issued elsewhere (Auth0's token endpoint) belongs to. */
    fun idToken(accessToken: String): String {
        val user = store.userForAccessToken(accessToken)!!
        val issuedAt = store.clock()
        return jwt(jsonOf("sub" to user.data.text("id"), "iat" to issuedAt.epochSecond,
            "exp" to (issuedAt + store.accessTokenLifetime).epochSecond, "email" to user.email, "iss" to "auth0"))
    }

    /**
     * Signs with HS256 under a random per-instance key, unlike Cognito, which signs with RS256
     * keys published for the pool.
     */
    private fun jwt(claims: JsonObject): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val signed = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(key) }
        return signed + "." + encoder.encodeToString(mac.doFinal(signed.toByteArray()))
    }

    private fun ok(body: JsonObject) =
        MockResponse().setHeader("Content-Type", "application/x-amz-json-1.1").setBody(body.toString())

    private fun error(type: String, message: String) = MockResponse().setResponseCode(400)
        .setHeader("Content-Type", "application/x-amz-json-1.1").setHeader("x-amzn-ErrorType", "$type:")
        .setBody(jsonOf("__type" to type, "message" to message).toString())
}
