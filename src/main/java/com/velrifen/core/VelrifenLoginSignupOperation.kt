/*
 * Runs login and signup against the "CustomLogin/Signup" endpoint and exposes both as suspend
 * functions. doLogin and doSignup build a LoginRequest, performLogin suspends and hands a
 * LoginContinuationListener to invokeLoginApi, which posts the request as JSON. The response
 * callback sends signup replies to handleSignupResponse and login replies through
 * loginManager.login, and both paths end in the listener, which resumes the coroutine with the
 * user or an exception. A cancel set by cancelOperation is checked only when the response arrives.
 */
package com.velrifen.core

import android.content.Context
import androidx.annotation.Keep
import account.LoginManager
import app.support2.ErrorRegistry
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.VelrifenMobileService
import com.velrifen.core.network.ServerManager
import com.velrifen.core.objects.LoginRequest
import com.velrifen.core.objects.TimingStats
import com.velrifen.core.trips.TripService
import com.velrifen.core.utils.VelrifenException
import com.velrifen.core.utils.ExcludeGenerated
import com.velrifen.core.utils.LoginListener
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import synerex.SyneRexHolder

@ExcludeGenerated
class VelrifenLoginSignupOperation(private val loginManager: LoginManager, private val velrifenMobileService: VelrifenMobileService, private var currentUser: VelrifenUser?) {

    /**
     * Pulls the login manager, network client and stored user from the context; a stored user
     * makes every later login or signup throw.
     */
    constructor(ctx: Context) : this(LoginManager.getInstance(ctx), ServerManager.getClient(ctx), VelrifenUser.getUser(ctx))

    /**
     * Set by cancelOperation and cleared by the first response that sees it; it does not stop the
     * request being sent.
     */
    private var cancelled: Boolean = false

    /**
     * Created by the first doSignup and reused by later ones, each call overwriting its signup
     * result.
     */
    private var signupLoginType: LoginRequest? = null

    private fun invokeLoginApi(ctx: Context, serviceLoginType: LoginRequest, listener: LoginListener) {

        // Thrown before any network work, inside performLogin's suspendCoroutine block, so it
        // reaches the suspended caller directly.
        if (currentUser != null) {
            throw VelrifenException("User is already logged in")
        }

        val client = velrifenMobileService.also {
            it.setContext(ctx)
        }

        val gson = GsonBuilder().create()
        val json = gson.toJsonTree(serviceLoginType)

        if (VelrifenSession.getInstance().isInDebug) {
            Timberish.i("VelrifenLoginSignupOperation", "API:Login, $json", true)
        }
        // Resets the client's user and TripService's initialized flag before the request, whatever
        // its outcome.
        client.setCurrentUser(null)
        TripService.initialized = false
        TimingStats.getInstance("login").markSilently("beforeInvoke")
        // Read only on the login path, by showCallDuration once the reply arrives.
        val timeLoginInvoked = System.currentTimeMillis()
        Timberish.d("VelrifenLoginSignupOperation", "invoking login/signup api, client: $client, context: $ctx", false)
        client.invokeCore("CustomLogin/Signup", json, "POST", null, 0, "${System.currentTimeMillis()}") { jsonObject, exception, response ->
            try {
                // A signup reply is handled entirely by handleSignupResponse, which does its own
                // cancel check.
                if (serviceLoginType.signup) handleSignupResponse(ctx, jsonObject, exception, listener, client)
                else {
                    // A cancel swallows exactly one response: the flag is reset, and a suspended
                    // caller is resumed with an exception instead of a result.
                    if (cancelled) {
                        cancelled = false
                        (listener as? LoginContinuationListener)?.onCancelled()
                        return@invokeCore
                    }

                    ServerManager.showCallDuration(ctx, timeLoginInvoked)

                    // A transport exception takes precedence over the body; any reply without one
                    // clears ERROR_LOGIN, even if its body is null.
                    if (exception != null) {
                        notifyCompleted(listener, false, ServerManager.getErrorType(ctx, exception), null)
                        ErrorRegistry.reportError(ErrorRegistry.ErrorType.ERROR_LOGIN)
                    } else {
                        ErrorRegistry.clearError(ErrorRegistry.ErrorType.ERROR_LOGIN)
                        if (jsonObject == JsonNull.INSTANCE || jsonObject == null) {
                            notifyCompleted(listener, false, 4, null)
                        } else {
                            TimingStats.getInstance("login").markSilently("beforeFinish")
                            // The user is built by loginManager.login, and its callback passes
                            // success, state and user unchanged to the listener.
                            loginManager.login(ctx, jsonObject, null, true) { success, currentLoginState, user ->
                                notifyListener(listener, success, currentLoginState, user)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while handling the reply, including one from the listener, logs
                // the user out and reports state 19 to the same listener.
                Timberish.w(e, "crash while logging in/signing up -> message = " + e.message, true)
                logout()
                notifyCompleted(listener, false, 19, null)
            }
        }
    }

    @Keep
    fun cancelOperation(cancel: Boolean) {
        // Only the flag changes; passing false withdraws a cancel that no response has consumed
        // yet.
        cancelled = cancel
    }

    /**
     * login using an encrypted user id - Kotlin coroutine
     */
    @Keep
    suspend fun doLogin(ctx: Context, encryptedUserId: String): VelrifenUser? {
        Timberish.i("VelrifenLoginSignupOperation", "Calling  doLogin!", true)
        // Built like doSignup's request, except the second argument to setSignupResult is false.
        val loginType = LoginRequest(null).also {
            it.setSignupResult(encryptedUserId, false)
        }
        return performLogin(ctx, loginType)
    }

    /**
     * doLogin using "username" and "password" - Kotlin coroutine
     */
    @Keep
    suspend fun doLogin(ctx: Context, username: String, password: String): VelrifenUser? {
        Timberish.i("VelrifenLoginSignupOperation", "Calling  doLogin with user and password!", true)
        val loginType = LoginRequest(ctx, username, password)
        return performLogin(ctx, loginType)
    }

    /**
     * Either returns the user or throws; the nullable return type of its callers is never filled
     * with null here.
     */
    private suspend fun performLogin(ctx: Context, serviceLoginType: LoginRequest): VelrifenUser {
        return suspendCoroutine { continuation ->
            invokeLoginApi(ctx, serviceLoginType, LoginContinuationListener(continuation, serviceLoginType))
        }
    }

    private fun handleSignupResponse(ctx: Context, jsonObject: JsonElement?, exception: Exception?, listener: LoginListener, client: VelrifenMobileService) {
        // Same cancel handling as the login path: the flag is cleared and the caller resumes with
        // a cancelled exception.
        if (cancelled) {
            cancelled = false
            (listener as? LoginContinuationListener)?.onCancelled()
            return
        }
        if (exception != null) {
            Timberish.w(exception, null, true)
            notifyCompleted(listener, false, ServerManager.getErrorType(ctx,
                    exception), null)
            ErrorRegistry.reportError(ErrorRegistry.ErrorType.ERROR_SIGNUP)
        } else {
            ErrorRegistry.clearError(ErrorRegistry.ErrorType.ERROR_SIGNUP)
            // A null body without an exception fails with state 3 and is also sent as a one-off
            // log.
            if (jsonObject == JsonNull.INSTANCE || jsonObject == null) {
                notifyCompleted(listener, false, 3, null)
                sendOneLog(ctx,
                        317, "null json without exception?")
                return
            }

            val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
            if (VelrifenSession.getInstance().isInDebug) {
                Timberish.i("VelrifenLoginSignupOperation", jsonObject.toString(), true)
            }
            val user = gson.fromJson(jsonObject, VelrifenUser::class.java)
            val error = user.errorCode
            // A nonzero errorCode in the parsed user is passed to the listener as the failure
            // state.
            if (error != 0) {
                notifyCompleted(listener, false, error, null)
                return
            }
            Timberish.d("VelrifenLoginSignupOperation",
                    "New user created, sending configurations analytics", false)
            // Tracking runs before the new user is initialized and handed to the login manager.
            SyneRexHolder.component.tripsRepository.track()

            user.initialize(ctx, 3, 1)
            user.applyGoogleApiKey()
            user.normal = true
            loginManager.onLoginSuccess(user, client)

            // Success is reported with state -1, after onLoginSuccess has taken the user.
            notifyCompleted(listener, true, -1, user)
        }
    }

    @Keep
    fun logout() {
        loginManager.logout(70)
        // Clears the held user, so invokeLoginApi accepts a new login afterward.
        currentUser = null
    }

    @Keep
    suspend fun doSignup(ctx: Context, encryptedUserId: String): VelrifenUser? {
        Timberish.i("VelrifenLoginSignupOperation", "Calling  doSignup!", true)
        if (signupLoginType == null) {
            signupLoginType = LoginRequest(null)
        }
        signupLoginType!!.setSignupResult(encryptedUserId, true)
        return performLogin(ctx, signupLoginType!!)
    }

    /**
     * Bridges the callback listener to a coroutine: each path resumes the continuation once, with
     * the user or an exception naming signup or login.
     */
    private class LoginContinuationListener constructor(private val continuation: Continuation<VelrifenUser>, private val loginRequest: LoginRequest) : LoginListener {
        fun onCancelled() = continuation.resumeWithException(Exception("${(if (loginRequest.signup) "SignUp" else "Login")} cancelled"))
        override fun onCompleted(success: Boolean, currentLoginState: Int, logged: VelrifenUser?) = when {
            success -> when {
                // A success without a user throws from the callback instead of resuming the
                // continuation.
                logged != null -> continuation.resume(logged)
                else -> throw IllegalArgumentException("Required value was null.")
            }
            else -> continuation.resumeWithException(Exception("${(if (loginRequest.signup) "SignUp" else "Login")} failed, cause: $currentLoginState"))
        }
    }

    /**
     * notifyCompleted is the public entry point; both methods forward their arguments to
     * onCompleted unchanged.
     */
    companion object {
        private fun notifyListener(listener: LoginListener, success: Boolean, currentLoginState: Int, user: VelrifenUser?) = listener.onCompleted(success, currentLoginState, user)
        fun notifyCompleted(listener: LoginListener, success: Boolean, currentLoginState: Int, user: VelrifenUser?) = notifyListener(listener, success, currentLoginState, user)
    }
}
