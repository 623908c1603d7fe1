/*
 * Runs login and signup requests against LoginService and turns each response into an Either of
 * LoginResponse or ErrorEntity, either returned from a suspend call or passed to a callback. Each
 * success path keeps the same order: await the API call, turn a known error code into an error,
 * write the response into Account with storeLoginData, build an account data snapshot from Account
 * and hand it to the matching Exposer, then build the LoginResponse. Failures set the shared
 * Account logged-in flag to false, and signup exceptions also call logout, which clears Account.
 * The callback variants launch on the injected supervisor scope and switch to the main dispatcher
 * only to deliver results.
 */
package com.velrifen.core.account.domain

import com.velrifen.core.account.data.AccountDataAdapter
import com.velrifen.core.account.data.LoginResponse
import com.velrifen.core.account.data.MotorVehicle
import com.velrifen.core.account.data.NoVehicle
import com.velrifen.core.account.data.PersonNameComponents
import com.velrifen.core.account.data.Vehicle
import com.velrifen.core.account.data.build
import com.velrifen.core.account.data.service.LoginApiResponse
import com.velrifen.core.account.data.service.LoginService
import com.velrifen.core.account.data.service.LoginWithEncryptedUserIdApiBody
import com.velrifen.core.account.data.service.LoginWithUsernameAndPasswordApiBody
import com.velrifen.core.account.data.service.SignUpWithEncryptedIdApiBody
import com.velrifen.core.account.data.service.SignUpWithFirstAndLastNameApiBody
import com.velrifen.core.account.di.Exposer
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.network.data.Either
import com.velrifen.core.network.data.ErrorEntity
import com.velrifen.core.network.data.OtherError
import com.velrifen.core.network.data.parse
import com.velrifen.core.utils.ExcludeGenerated
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await

/**
 * The three Exposer dependencies are told apart only by their Named qualifiers: signup and login
 * exposers receive the AccountDataAdapter built after storing a response, while the logout exposer
 * receives null.
 */
class AuthenticationImpl @Inject constructor(
    private val account: Account,
    private val loginApi: LoginService,
    @Named("Signup")
    private val signupExposer: Exposer<AccountDataAdapter>,
    @Named("Login")
    private val loginExposer: Exposer<AccountDataAdapter>,
    @Named("Logout")
    private val logoutExposer: Exposer<Unit?>,
    private val loginErrorMapper: AccountErrorMapper,
    @Named("Supervisor")
    private val scope: CoroutineScope,
    @Named("Main")
    private val mainDispatcher: CoroutineDispatcher,
    private val logTree: AbstractLogEventTree
) : Authentication {

    companion object {
        /**
         * Tag passed to every logTree call in this class.
         */
        private const val TAG = "Authentication"
    }

    /**
     * Suspend variant whose result comes from performLogin, so a thrown exception is logged and
     * returned as Either.Error instead of propagating.
     */
    override suspend fun login(encryptedUserId: String): Either<LoginResponse, ErrorEntity> =
        performLogin { api ->
            api.loginWithEncryptedId(
                body = LoginWithEncryptedUserIdApiBody(
                    encryptedUserId = encryptedUserId,
                    signup = false
                )
            )
        }

    /**
     * Goes through performSignup, so besides the error result an exception here also clears
     * Account through logout.
     */
    override suspend fun signup(encryptedUserId: String): Either<LoginResponse, ErrorEntity> =
        performSignup { api ->
            api.signUpWithEncryptedUserId(
                body = SignUpWithEncryptedIdApiBody(
                    encryptedUserId = encryptedUserId,
                    signup = false
                )
            )
        }

    /**
     * The username is sent in the email field of the request body.
     */
    override suspend fun login(
        username: String,
        password: String
    ): Either<LoginResponse, ErrorEntity> =
        performLogin { api ->
            api.loginWithUsernameAndPassword(
                body = LoginWithUsernameAndPasswordApiBody(
                    email = username,
                    password = password,
                )
            )
        }

    /**
     * The body carries all four fields and sets signup to true.
     */
    override suspend fun signup(
        firstname: String,
        lastname: String,
        email: String,
        password: String
    ): Either<LoginResponse, ErrorEntity> =
        performSignup { api ->
            api.signUpWithFirstAndLastName(
                body = SignUpWithFirstAndLastNameApiBody(
                    email = email,
                    password = password,
                    firstName = firstname,
                    lastName = lastname,
                    signup = true,
                )
            )
        }

    /**
     * Returns at once; the request runs in a coroutine on the supervisor scope and the callback
     * gets the outcome on the main dispatcher.
     */
    override fun login(
        encryptedUserId: String,
        callback: CallbackLoginNavigation
    ) {
        launchLogin(
            callback = callback,
            api = {
                it.loginWithEncryptedId(
                    body = LoginWithEncryptedUserIdApiBody(
                        encryptedUserId = encryptedUserId,
                        signup = false
                    )
                )
            }
        )
    }

    /**
     * Callback form of the encrypted-id signup, sharing the body built by the suspend signup
     * above.
     */
    override fun signup(
        encryptedUserId: String,
        callback: CallbackLoginNavigation
    ) {
        launchSignup(
            callback = callback,
            api = {
                it.signUpWithEncryptedUserId(
                    body = SignUpWithEncryptedIdApiBody(
                        encryptedUserId = encryptedUserId,
                        signup = false
                    )
                )
            }
        )
    }

    /**
     * Callback form of the username and password login; the username again fills the email field.
     */
    override fun login(
        username: String,
        password: String,
        callback: CallbackLoginNavigation
    ) {
        launchLogin(
            callback = callback,
            api = {
                it.loginWithUsernameAndPassword(
                    body = LoginWithUsernameAndPasswordApiBody(
                        email = username,
                        password = password
                    )
                )
            }
        )
    }

    /**
     * Callback form of the name, email and password signup, with the same body as the suspend
     * variant.
     */
    override fun signup(
        firstname: String,
        lastname: String,
        email: String,
        password: String,
        callback: CallbackLoginNavigation
    ) {
        launchSignup(
            callback = callback,
            api = {
                it.signUpWithFirstAndLastName(
                    body = SignUpWithFirstAndLastNameApiBody(
                        email = email,
                        password = password,
                        firstName = firstname,
                        lastName = lastname,
                        signup = true,
                    )
                )
            }
        )
    }

    /**
     * The caller supplies only which LoginService request to build; this method owns awaiting,
     * storing, exposing and the mapping to Either.
     */
    private suspend fun performLogin(
        block: (LoginService) -> Call<LoginApiResponse>
    ): Either<LoginResponse, ErrorEntity> {
        logTree.d(TAG, "invoking login api", false)
        // Storing, exposing and toLoginResponse all sit inside the try, so a throw from Account,
        // the exposer or a missing token also lands in the catch and becomes Either.Error.
        return try {
            // Retrofit's await suspends until the call completes and throws on an HTTP error or
            // network failure, which the catch handles.
            val response = block.invoke(loginApi)
                .await()

            // Mark as logged out if there's an error code
            if (loginErrorMapper.isKnownCode(response.errorCode)) {
                // A response with a known error code is never stored; only the logged-in flag is
                // set to false before toLoginError maps the code.
                setLoggedIn(false)
                return Either.Error(loginErrorMapper.toLoginError(response.errorCode!!))
            }
            // store data in cache -> Account
            storeLoginData(response)
            // expose data retrieved from API
            // if the exposer fails we stop the whole process -> user logs out
            if (!exposeLogin(response)) {
                // storeLoginData has already set the flag true and written tokens; this resets
                // only the flag, and the stored fields remain until something clears Account.
                setLoggedIn(false)
                return Either.Error(OtherError(IllegalStateException("Something went wrong while retrieving the user")))
            }
            //return login response
            return Either.Success(toLoginResponse(response))
        } catch (throwable: Throwable) {
            logTree.e(
                tag = TAG,
                message = "Error while trying to login: ${throwable.stackTraceToString()}",
                logToFile = true,
            )
            // No logout here, unlike performSignup, so Account fields already written are left in
            // place.
            setLoggedIn(false)
            // parse turns the throwable into the ErrorEntity returned to the caller.
            return Either.Error(parse(throwable))
        }
    }

    /**
     * Same steps as performLogin, but known codes go through toSignUpError and an exception also
     * triggers logout.
     */
    private suspend fun performSignup(
        block: (LoginService) -> Call<LoginApiResponse>
    ): Either<LoginResponse, ErrorEntity> {
        logTree.d(TAG, "invoking signup api", false)
        return try {
            val response = block.invoke(loginApi).await()
            // Mark as logged out if there's an error code
            if (loginErrorMapper.isKnownCode(response.errorCode)) {
                setLoggedIn(false)
                return Either.Error(loginErrorMapper.toSignUpError(response.errorCode!!))
            }
            // store data in cache
            storeLoginData(response)
            // expose data retrieved from API
            // if this fails we stop the whole process
            if (!exposeSignup(response)) {
                setLoggedIn(false)
                logTree.e(
                    tag = TAG,
                    message = "Something went wrong while retrieving the user, error while executing the old code",
                    logToFile = false,
                )
                // The exposer result is a Boolean where null is treated as false, so a null result
                // also ends here.
                return Either.Error(OtherError(IllegalStateException("Something went wrong while retrieving the user")))
            }
            //return login response
            return Either.Success(toLoginResponse(response))
        } catch (throwable: Throwable) {
            logTree.e(
                tag = TAG,
                message = "Error while trying to login: ${throwable.stackTraceToString()}",
                logToFile = true,
            )
            setLoggedIn(false)
            // logout clears Account right away and notifies the logout exposer in its own
            // coroutine.
            logout()
            return Either.Error(parse(throwable))
        }
    }

    /**
     * Callback counterpart of performSignup: the work runs as a coroutine named Signup on the
     * supervisor scope and every outcome is handed to callback inside withContext(mainDispatcher).
     */
    private fun launchSignup(
        callback: CallbackLoginNavigation,
        api: (LoginService) -> Call<LoginApiResponse>
    ) {
        logTree.d(TAG, "Invoking signup api", true)
        scope.launch(CoroutineName("Signup")) {
            try {
                val response = api(loginApi).await()
                // For a known code the callback receives the mapped signup error and nothing is
                // stored or exposed.
                if (loginErrorMapper.isKnownCode(response.errorCode)) {
                    setLoggedIn(false)
                    withContext(mainDispatcher) {
                        callback(
                            Either.Error(
                                loginErrorMapper.toSignUpError(
                                    response.errorCode!!
                                )
                            )
                        )
                    }
                    // Ends only this coroutine, skipping the store and expose steps below.
                    return@launch
                }
                storeLoginData(response)
                // Exposure runs on the scope's dispatcher; only its Boolean result is carried into
                // the main-dispatcher block.
                val success = exposeSignup(response)
                withContext(mainDispatcher) {
                    if (!success) {
                        // This reset runs on the main dispatcher just before the callback, and the
                        // fields written by storeLoginData stay in Account.
                        setLoggedIn(false)
                        callback(
                            Either.Error(
                                OtherError(
                                    IllegalStateException(
                                        "Something went wrong while signing up the user"
                                    )
                                )
                            )
                        )
                    } else {
                        // toLoginResponse can still throw for a null or empty token; that
                        // exception leaves withContext and is handled by the catch below.
                        callback(Either.Success(toLoginResponse(response)))
                    }
                }
            } catch (throwable: Throwable) {
                logTree.e(
                    tag = TAG,
                    message = "crash while logging in/signing up -> message = ${throwable.message}",
                    logToFile = true,
                )
                setLoggedIn(false)
                // As in performSignup, an exception clears Account through logout before the
                // callback gets the parsed error.
                logout()
                withContext(mainDispatcher) {
                    callback(Either.Error(parse(throwable)))
                }
            }
        }
    }

    /**
     * Mirrors launchSignup with a coroutine named Login, toLoginError and exposeLogin, but its
     * catch does not call logout.
     */
    private fun launchLogin(
        callback: CallbackLoginNavigation,
        api: (LoginService) -> Call<LoginApiResponse>
    ) {
        logTree.d(TAG, "invoking login api", false)
        scope.launch(CoroutineName("Login")) {
            try {
                val response = api(loginApi).await()
                if (loginErrorMapper.isKnownCode(response.errorCode)) {
                    setLoggedIn(false)
                    withContext(mainDispatcher) {
                        callback(
                            Either.Error(
                                loginErrorMapper.toLoginError(
                                    response.errorCode!!
                                )
                            )
                        )
                    }
                    return@launch
                }
                storeLoginData(response)
                val success = exposeLogin(response)
                withContext(mainDispatcher) {
                    if (!success) {
                        setLoggedIn(false)
                        callback(
                            Either.Error(
                                OtherError(
                                    IllegalStateException(
                                        "Something went wrong while retrieving the user"
                                    )
                                )
                            )
                        )
                    } else {
                        callback(Either.Success(toLoginResponse(response)))
                    }
                }
            } catch (throwable: Throwable) {
                logTree.e(
                    tag = TAG,
                    message = "Error while trying to login: ${throwable.stackTraceToString()}",
                    logToFile = true,
                )
                setLoggedIn(false)
                withContext(mainDispatcher) {
                    callback(Either.Error(parse(throwable)))
                }
            }
        }
    }

    /**
     * @exclude
     */
    private fun storeLoginData(api: LoginApiResponse?) {
        // A null response throws here, and callers' catch blocks turn that into an error result.
        api ?: throw IllegalStateException("The login cannot be null")
        val firstName = api.firstName
        val lastName = api.lastName
        account.authToken = api.token
        account.authRefreshToken = api.refreshToken
        // The flag is set true before exposure; every caller sets it back to false when exposure
        // fails.
        this.setLoggedIn(true)
        account.email = api.email
        account.googleAPIKey = api.k
        // The name is built from the response's first and last name as given.
        account.name = PersonNameComponents(
            givenName = firstName,
            familyName = lastName
        )
        // Uses the same rule as toLoginResponse, so the stored vehicle and the returned vehicle
        // agree.
        account.currentVehicle = resolveVehicle(api)
        account.type = api.userType
        account.id = api.userId
        // When settings is null each preference setter receives null.
        account.preferences().setDataPlan(api.settings?.dataPlan)
        account.preferences().setGpsPrecision(api.settings?.locationType)
        account.preferences().setRecordingMode(api.settings?.softTripsRecordingMode)
        account.preferences().setBeaconAssistedTripRecordingEnabled(
            api.settings?.beaconAssistedTripRecording)
    }

    /**
     * @exclude
     */
    private fun buildAccountData(api: LoginApiResponse?) =
        api?.let {
            // The first group of values is read back from account, so this must run after
            // storeLoginData; the rest come from the response. A null response skips the let block
            // and the elvis throws IllegalStateException.
            val vehicle = account.currentVehicle
            build {
                setGuid(account.id)
                setEmail(account.authToken)
                setLastName(account.authRefreshToken)
                setRefCode(account.googleAPIKey)
                setPersonName(account.name)
                setRoleId(account.type)
                setToken(account.email)
                // Only a MotorVehicle has a guid; NoVehicle yields null here.
                setVehicleGuid((vehicle as? MotorVehicle)?.guid)
                // A new Gson instance serializes each collection to a JSON string, and a null
                // value becomes the string "null".
                setRefreshToken(Gson().toJson(it.trips))
                setFirstName(it.guid)
                setUserId(Gson().toJson(it.addresses))
                setUserType(it.invites)
                setInvites(it.invitesUsed)
                setLastChange(it.lastChange)
                setMaxCarsReached(it.maxCarsReached)
                setPhoneModel(Gson().toJson(it.phoneCharacteristics as Any?))
                setAppVersion(it.refCode)
                setDeviceId(Gson().toJson(it.settings))
                setPushToken(Gson().toJson(it.vehicleList))
            }
        } ?: throw IllegalStateException("The login cannot be null")

    /**
     * @exclude
     */
    @ExcludeGenerated
    private fun toLoginResponse(api: LoginApiResponse?): LoginResponse {
        // A present token is required: with token null or "" this throws after storing and
        // exposure have already run, and the callers' catch blocks report it as an error.
        val response = api
            ?: throw IllegalStateException("The login cannot be null")

        if (response.token.isNullOrEmpty())
            throw IllegalStateException("Token cannot be null or empty")

        // The vehicle is resolved again from the response, giving the value already stored in
        // account.currentVehicle.
        return LoginResponse(
            token = response.token,
            vehicle = resolveVehicle(response),
        )
    }

    /**
     * @exclude
     */
    @ExcludeGenerated
    private fun resolveVehicle(api: LoginApiResponse): Vehicle =
        if (api.lastVehicleGuid.isNullOrEmpty())
            /**
             * An empty or null lastVehicleGuid gives NoVehicle, while a guid such as "abc" gives
             * MotorVehicle("abc").
             */
            NoVehicle
        else
            MotorVehicle(api.lastVehicleGuid)

    /**
     * @exclude
     */
    @ExcludeGenerated
    private suspend fun exposeSignup(api: LoginApiResponse?): Boolean =
        signupExposer.expose(buildAccountData(api)) ?: false

    /**
     * @exclude
     */
    @ExcludeGenerated
    private suspend fun exposeLogin(api: LoginApiResponse?): Boolean =
        loginExposer.expose(buildAccountData(api)) ?: false

    /**
     * @see [Authentication.isLoggedIn]
     */
    override fun isLoggedIn() = account.isUserLogged

    /**
     * @see [Authentication.logout]
     */
    override fun logout() {
        // Clears Account synchronously, so isLoggedIn and the stored tokens reflect the logout as
        // soon as this returns.
        account.clear()
        // The logout exposer runs later in its own coroutine, so logout returns before it has been
        // notified.
        scope.launch(CoroutineName("Logout")) {
            logoutExposer.expose(null)
        }
    }

    /**
     * @see [Authentication.removeAccount]
     */
    @ExcludeGenerated
    override fun removeAccount() {
        throw RuntimeException("Remove account not yet implemented!")
    }

    /**
     * @see [Authentication.setLoggedIn]
     */
    override fun setLoggedIn(value: Boolean) {
        // Changes only the flag; tokens and other Account fields are left untouched.
        account.isUserLogged = value
    }

    override fun resetPassword(
        email: String,
        callback: (Either<Boolean, ErrorEntity>) -> Unit
    ) {
        // Neither reads nor changes Account; the API result is passed on as Success, and any
        // throwable is wrapped in OtherError directly rather than going through parse.
        scope.launch(CoroutineName("ResetPassword")) {
            try {
                val result = loginApi.resetPassword(email).await()
                withContext(mainDispatcher) {
                    callback(Either.Success(result))
                }
            } catch (throwable: Throwable) {
                withContext(mainDispatcher) {
                    callback(Either.Error(OtherError(throwable)))
                }
            }
        }
    }
}
