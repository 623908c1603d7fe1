/*
 * Drives the startup screen: on creation it starts app initialisation and, for a user with a
 * session, fetches the user status and maps it to sign-in states, otherwise it emits
 * SignIn.NotStarted. Intents delivered through OnNewIntent can complete an authentication
 * challenge in startLogin, which confirms it, fetches tokens, identifies the user with Instabug
 * and runs the same policy check. Every state passes through emitState, where StartupStateHandler
 * may turn it into a one-off view event, so the order of emitted states is what the screen
 * observes. Splash video actions only decide when MinDurationReached is emitted.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.BuildConfig
import com.cymenex.zego.auth.AuthChallengeIntentProcessor
import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.base.AppInitialisation
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.settings.domain.SignOutUseCase
import com.cymenex.zego.feature.signin.SignInErrorModel
import com.cymenex.zego.feature.startup.domain.FetchTokensUseCase
import com.cymenex.zego.feature.startup.domain.FetchUserStatusUseCase
import com.cymenex.zego.feature.startup.domain.IdentifyInstabugUseCase
import com.cymenex.zego.feature.startup.domain.UserStatus
import com.cymenex.zego.feature.startup.presentation.analytics.StartupAnalyticsHandler
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.exceptions.FlexPolicyNotSupportedException
import com.cymenex.zego.network.exceptions.PolicyGenericErrorException
import com.cymenex.zego.network.exceptions.PolicyNotSupportedException
import com.cymenex.zego.network.exceptions.UnauthorizedException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class StartupViewModel @Inject constructor(
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
    analyticsHandler: StartupAnalyticsHandler,
    private val tokensProvider: AuthenticationRepository,
    private val stateHandler: StartupStateHandler,
    val appInitialisation: AppInitialisation,
    private val fetchTokensUseCase: FetchTokensUseCase,
    private val fetchUserStatusUseCase: FetchUserStatusUseCase,
    private val signOut: SignOutUseCase,
    private val deeplinksNavigationHelper: DeepLinksNavigationHelper,
    private val identifyInstabugUseCase: IdentifyInstabugUseCase,
    private val featureFlag: FeatureFlag,
    private val logger: Taqueria,
    private val authChallengeIntentProcessor: AuthChallengeIntentProcessor,
) : BaseViewModel<StartupState, StartupViewAction, StartupViewEvent>(analyticsHandler) {

    private val TAG = "StartupViewModel"

    /**
     * MinDurationReached follows either after the countdown started by VideoPlaying or at once on
     * VideoSetupError.
     */
    override val state: ViewModelStateFlow<StartupState> = initState(StartupState.SplashVideo.Loading)

    /**
     * Both jobs are launched independently, so the auth check does not wait for app initialisation
     * to finish.
     */
    init {
        logger.trace(TAG, "StartupViewModel init")
        loadData()
        checkAuthStatus()
    }

    override fun emitState(newState: StartupState) {
        super.emitState(newState)
        // The handler sees each state in emission order and may return an event for it; null means
        // no event.
        stateHandler.handleState(newState)?.let { emitViewEvent(it) }
    }

    override fun handleAction(viewAction: StartupViewAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is StartupViewAction.OnNewIntent -> {
                handleNewIntent(viewAction.intent)
            }
            is StartupViewAction.VideoPlaying -> startSplashVideoPlayCountdown()
            is StartupViewAction.VideoSetupError -> emitState(StartupState.SplashVideo.MinDurationReached)
            StartupViewAction.TryAgainPolicyCheck -> {
                logger.trace(TAG, "Trying again policy check")
                checkAuthStatus()
            }
        }
    }

    /**
     * For a logged-in user, the known policy and unauthorized exceptions end in the generic
     * sign-in failure and sign-out, while any other failure asks the user to retry, which
     * re-enters this method through TryAgainPolicyCheck.
     */
    private fun checkAuthStatus() = viewModelScope.launch(coroutineContext) {
        when (tokensProvider.isUserLoggedIn()) {
            true -> fetchUserStatusUseCase().fold(onSuccess = {
                executePolicyCheck(it)
            }, onFailure = { error ->
                when (error) {
                    is FlexPolicyNotSupportedException,
                    is PolicyNotSupportedException,
                    is PolicyGenericErrorException,
                    is UnauthorizedException -> executePolicyCheck(null)
                    else -> emitViewEvent(StartupViewEvent.ShowPolicyCheckTryAgain)
                }
            })
            else -> emitState(StartupState.SignIn.NotStarted)
        }
    }

    /**
     * Each of the three states reaches StartupStateHandler before the sign-out starts.
     */
    private suspend fun emitSignInFailed(error: SignInErrorModel) {
        emitState(StartupState.PolicyCheckCompleted)
        emitState(StartupState.SignIn.Failed(error))
        emitState(StartupState.LoginProcessFinished)
        logger.trace(TAG, "Policy check not successful, logging out")
        signOut()
    }

    private suspend fun executePolicyCheck(status: UserStatus?) {
        when (status) {
            // On success the sign-in state comes before PolicyCheckCompleted, the reverse of the
            // order in emitSignInFailed.
            UserStatus.Ok -> {
                logger.trace(TAG, "Policy check success")
                emitState(StartupState.SignIn.Successful)
                emitState(StartupState.PolicyCheckCompleted)
                emitState(StartupState.LoginProcessFinished)
            }
            UserStatus.FlexPolicyNotSupported -> emitSignInFailed(SignInErrorModel.RedirectToDelivery)
            UserStatus.PolicyNotSupported -> emitSignInFailed(SignInErrorModel.NoPolicy)
            // A known policy or auth failure of the status fetch arrives here as null and gets the
            // same generic error as an explicit generic status.
            null, is UserStatus.GenericError -> emitSignInFailed(SignInErrorModel.Generic)
        }
    }

    private fun finishLoginWithError(error: StartupState.SignIn.Failed) =
        emitState(error)

    private fun handleNewIntent(intent: Intent) {
        deeplinksNavigationHelper.handleOnNewIntent(intent)
        viewModelScope.launch {
            // While app initialisation is in its default state, tokens are not checked and the
            // intent is treated as a fresh login.
            if (appInitialisation.isDefault.value) return@launch startLogin(intent, false)

            // A successful token fetch counts as an existing session. Logged in with a REAUTH path
            // segment reauthenticates, logged out logs in fresh, and logged in without REAUTH does
            // nothing. An intent without data counts as not reauth.
            val wasAlreadyLoggedIn = fetchTokensUseCase().isSuccess
            val isReAuth =
                intent.data?.pathSegments?.contains(DeepLinksNavigationHelper.Companion.AuthenticationChallenges.REAUTH)
                    ?: false

            when {
                wasAlreadyLoggedIn && isReAuth -> startLogin(intent, wasAlreadyLoggedIn)
                !wasAlreadyLoggedIn -> startLogin(intent, wasAlreadyLoggedIn)
            }
        }
    }

    private fun loadData() = viewModelScope.launch(coroutineContext) {
        appInitialisationCoroutine(viewModelScope)
    }

    private fun showAuthenticationError(message: String? = null) = finishLoginWithError(StartupState.SignIn.Failed(SignInErrorModel.Generic))

    private fun showNoMonolithTokenError(message: String? = null) = finishLoginWithError((StartupState.SignIn.RetrieveMonolithTokenError(SignInErrorModel.Generic)))

    suspend fun startLogin(intent: Intent, isReauthenticating: Boolean) {
        // Returns without any state change unless the intent is an auth challenge.
        if (!authChallengeIntentProcessor.isAuthChallengeIntent(intent)) return

        emitState(StartupState.LoginProcessStarted)

        try {
            authChallengeIntentProcessor.confirmAuthChallenge(intent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showAuthenticationError(e.message)
            return
        }

        // onFailure and fold are inline, so this return leaves startLogin and suspend calls are
        // allowed inside the lambdas. A fresh login that cannot get tokens signs out; a
        // reauthentication keeps the existing session.
        fetchTokensUseCase().onFailure {
            showNoMonolithTokenError()
            if (!isReauthenticating) {
                //Sign out to clear tokens
                signOut()
            }
            return
        }

        identifyInstabugUseCase()

        // Only the two not-supported exceptions map to their specific sign-in errors; every other
        // failure becomes the generic authentication error. Unless reauthenticating, the failure
        // branch then signs out.
        fetchUserStatusUseCase().fold(onSuccess = {
            executePolicyCheck(it)
        }, onFailure = { error ->
            when (error) {
                is FlexPolicyNotSupportedException -> executePolicyCheck(UserStatus.FlexPolicyNotSupported)
                is PolicyNotSupportedException -> executePolicyCheck(UserStatus.PolicyNotSupported)
                else -> showAuthenticationError()
            }
            if (!isReauthenticating) {
                //Sign out to clear tokens
                signOut()
            }
        })
    }

    /**
     * Keeps the splash up for at least BuildConfig.SPLASH_MIN_DURATION milliseconds after the
     * video starts playing.
     */
    private fun startSplashVideoPlayCountdown() =
        viewModelScope.launch(coroutineContext) {
            delay(BuildConfig.SPLASH_MIN_DURATION)
            emitState(StartupState.SplashVideo.MinDurationReached)
        }

    /**
     * Success emits PolicyCheckCompleted whatever status was returned. The three policy exceptions
     * give their matching sign-in error and an unauthorized response a Failed state with its
     * default error, all followed by sign-out; anything else shows the retry prompt and keeps the
     * session.
     */
    suspend fun validateUserStatus() {
        emitState(StartupState.VerifyingPolicy)
        fetchUserStatusUseCase().fold(
            onSuccess = {
                emitState(StartupState.PolicyCheckCompleted)
            },
            onFailure = {
                logger.trace(TAG, "Error fetching user status: ${it.message}")
                when {
                    it is FlexPolicyNotSupportedException -> {
                        emitSignInFailed(SignInErrorModel.RedirectToDelivery)
                        signOut()
                    }
                    it is PolicyNotSupportedException -> {
                        emitSignInFailed(SignInErrorModel.NoPolicy)
                        signOut()
                    }
                    it is PolicyGenericErrorException -> {
                        emitSignInFailed(SignInErrorModel.Generic)
                        signOut()
                    }
                    it is UnauthorizedException -> {
                        // Unlike the policy branches, this emits only the Failed state, without
                        // PolicyCheckCompleted or LoginProcessFinished.
                        emitState(StartupState.SignIn.Failed())
                        signOut()
                    }
                    else -> {
                        emitViewEvent(StartupViewEvent.ShowPolicyCheckTryAgain)
                    }
                }
            }
        )
    }
}
