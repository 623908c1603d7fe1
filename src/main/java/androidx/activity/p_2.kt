/*
 * Collects flow values and sends each one by kind to a target, which is cast to the type that
 * branch needs, such as a WebView, a state holder, a channel, a view model or a fragment. Most
 * branches hand the value straight to one call on the target, while a few first check the value's
 * type and ignore values that don't match. Kinds 1 and 2 go through dispatchBoolean, which chooses
 * again by kind. A value or target of the wrong type throws ClassCastException inside emit.
 */
package androidx.activity

import android.app.Activity
import android.graphics.Rect
import android.webkit.WebView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.j0_2
import androidx.lifecycle.LiveDataScope
import navigation.WebNavigationEvent
import com.google.accompanist.web.`WebViewNavigator$NavigationEvent$Back`
import com.google.accompanist.web.`WebViewNavigator$NavigationEvent$Forward`
import com.google.accompanist.web.`WebViewNavigator$NavigationEvent$LoadHtml`
import com.google.accompanist.web.`WebViewNavigator$NavigationEvent$LoadUrl`
import com.google.accompanist.web.`WebViewNavigator$NavigationEvent$Reload`
import com.google.accompanist.web.`WebViewNavigator$NavigationEvent$StopLoading`
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.remote.ServerSentEventsManager
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.challenges.domain.CompletedChallenges
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesFragment
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsFragment
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsFragment
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel
import com.cymenex.zego.feature.scoreinfo.viewmodel.NavigateToPage
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewEvent
import com.cymenex.zego.feature.minevia.remove.ObvoVanEvent
import java.util.logging.Level
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class p_2(val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 1 and 2 share dispatchBoolean, which writes a MutableState for kind 1 and
            // calls the callback held in a State for kind 2.
            1 -> dispatchBoolean((value as Boolean))
            
            2 -> dispatchBoolean((value as Boolean))
            
            // Each emitted Rect becomes the source rect hint of the activity's picture-in-picture
            // params.
            0 -> Api26Impl.setPipParamsSourceRectHint(target as Activity, value as Rect)
            
            // Any Number is accepted and turned into a Float before being stored in d.
            3 -> (target as j0_2).d.floatValue = (value as Number).toFloat()
            
            4 -> (target as LiveDataScope<Any?>).emit(value)
            
            // trySend does not suspend, and its result is not checked here.
            5 -> (target as Channel<Unit>).trySend(value as Unit)
            
            6 -> {
                val navigationEvent: WebNavigationEvent = value as WebNavigationEvent
                // Each navigation event type maps to one WebView call; a value of any other
                // subtype does nothing.
                if (navigationEvent is `WebViewNavigator$NavigationEvent$Back`) {
                    (target as WebView).goBack()
                } else if (navigationEvent is `WebViewNavigator$NavigationEvent$Forward`) {
                    (target as WebView).goForward()
                } else if (navigationEvent is `WebViewNavigator$NavigationEvent$Reload`) {
                    (target as WebView).reload()
                } else if (navigationEvent is `WebViewNavigator$NavigationEvent$StopLoading`) {
                    (target as WebView).stopLoading()
                } else if (navigationEvent is `WebViewNavigator$NavigationEvent$LoadHtml`) {
                    // Arguments go to loadDataWithBaseURL in its order: base URL b, data a, MIME
                    // type c, encoding d and history URL e.
                    with(navigationEvent as `WebViewNavigator$NavigationEvent$LoadHtml`) {
                        (target as WebView).loadDataWithBaseURL(b, a, c, d, e)
                    }
                } else if (navigationEvent is `WebViewNavigator$NavigationEvent$LoadUrl`) {
                    // Calls loadUrl with URL a and additional headers b.
                    with(navigationEvent as `WebViewNavigator$NavigationEvent$LoadUrl`) {
                        (target as WebView).loadUrl(a, b)
                    }
                }
            }
            
            7 -> (target as ServerSentEventsManager).collector(value as ServerSentEvent)
            
            8 -> {
                // The value must be a Result.Success whose data is a Conversation; the subjects of
                // its active participants are logged at INFO level.
                val conversation = (value as Result.Success<*>).data as Conversation
                with(target as ConversationViewModel) {
                    logger.log(Level.INFO, "CONVO: " +
                            conversation.activeParticipants.map { it.subject })
                }
            }
            
            9 -> (target as BaseViewModel).handleAction(value)
            
            10 -> {
                with(target as HomeViewModel) {
                    (value as CompletedChallenges).also {
                        // The challenge is stored in completedChallenges before
                        // handleNextCompletedChallenge is called on it.
                        completedChallenges.add(it)
                        handleNextCompletedChallenge(it)
                    }
                }
            }
            
            11 -> (target as PoliciesFragment).handleEvent(value as PoliciesEvent)
            
            12 -> (target as PolicyDetailsFragment).handleEvent(value as PolicyDetailsEvent)
            
            13 -> (target as PolicyDocumentsFragment).handleEvent(value as PolicyDocumentsEvent)
            
            14 -> {
                with(target as PolicyDocumentsViewModel) {
                    // The loading flag is cleared in state before the download result is handled.
                    emitState(stateHandler.handleLoading(state.value, false))
                    handleDownload(value as Either<Nothing, Nothing>)
                }
            }
            
            15 -> {
                with(value as ScoreInfoViewEvent) {
                    // Only NavigateToPage scrolls the pager, and animateScrollToPage suspends this
                    // collector until the scroll finishes; other view events are ignored.
                    if (this is NavigateToPage) {
                        (target as PagerState).animateScrollToPage(page)
                    } else Unit
                }
            }
            
            16 -> {
                // Only a Close event calls the target callback; all other values are ignored.
                if (value is ObvoVanEvent.Close) {
                    (target as () -> Unit).invoke()
                }
            }
            
            else -> (target as MutableCollection<Any?>).add(value)
        }
    }
    
    /**
     * Always returns Unit; kind 1 stores the value in a MutableState, and every other kind calls
     * the function held in a State with it.
     */
    fun dispatchBoolean(botValue: Boolean): Any {
        when (kind) {
            1 -> (target as MutableState<Boolean>).value = botValue
            
            else -> (target as State<(Boolean) -> Unit>).value.invoke(botValue)
        }
        return Unit
    }
}
