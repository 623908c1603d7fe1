/*
 * Drives the renewal web flow. The view model starts in Loading and, at construction, launches
 * fetchAccessToken with itself and the state handler on the IO context. It then watches the URLs
 * the WebView reports as loading. When a URL's last path segment marks the end of the renewal, it
 * emits a success or failure event for the screen to collect.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.renewal.fetchAccessToken

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

/**
 * Saved-state key under which the policy id must be passed to this screen.
 */
const val POLICY_ID = "policy-id"

@HiltViewModel
class PolicyRenewalViewModel @Inject constructor(
    analyticsHandler: PolicyRenewalAnalyticsHandler,
    savedStateHandle: SavedStateHandle,
    stateHandler: PolicyRenewalViewStateHandler,
    val accessTokenProvider: MyZegoAccessTokenProvider,
    @IoCoroutineContext private val ioContext: CoroutineContext
) : BaseViewModel<PolicyRenewalViewState, PolicyRenewalAction, PolicyRenewalEvent>(analyticsHandler) {
    /**
     * Throws IllegalStateException at construction if the key is absent or its value is null.
     */
    val policyId: String = checkNotNull(savedStateHandle.get<String>(POLICY_ID))

    override val state: ViewModelStateFlow<PolicyRenewalViewState> = initState(PolicyRenewalViewState.Loading)

    init {
        // Runs once per instance; the coroutine is cancelled when viewModelScope is cleared.
        viewModelScope.launch(ioContext) { fetchAccessToken(this@PolicyRenewalViewModel, stateHandler) }
    }

    override fun handleAction(viewAction: PolicyRenewalAction) {
        // Base handling runs first, before any event is emitted for this action.
        super.handleAction(viewAction)

        when (viewAction) {
            is PolicyRenewalAction.OnUrlLoading -> {
                // Success is checked first; the success segment and the three failure segments
                // differ, so a URL can match at most one of them.
                if (isTransactionSuccessful(viewAction.url)) {
                    emitViewEvent(PolicyRenewalEvent.TransactionSuccessful)
                }
                else if (isTransactionFailed(viewAction.url)) {
                    emitViewEvent(PolicyRenewalEvent.TransactionFailed)
                }
            }
        }
    }

    private fun isTransactionFailed(url: String): Boolean {
        (try {
            Uri.parse(url).lastPathSegment
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            null
        })?.let {
            return it == "licence-lookup-failure" || it == "unexpected-error" || it == "contact-customer-support"
        }

        return false
    }

    private fun isTransactionSuccessful(url: String): Boolean {
        (try {
            Uri.parse(url).lastPathSegment
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            null
        })?.let {
            return it == "policy-renewal-success"
        }

        return false
    }
}
