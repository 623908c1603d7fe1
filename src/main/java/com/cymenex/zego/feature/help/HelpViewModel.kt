/*
 * Backs the help screen, whose state starts from a fixed list of three topics with the loader off.
 * Actions from the screen become state changes and view events. Opening chat resolves the chat
 * customer from the active user, shows the loader while the chat manager creates the chat, then
 * emits an event carrying that customer. Each topic click emits the same web view navigation
 * event.
 */
package com.cymenex.zego.feature.help

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.R
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.chat.ChatCustomer
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.help.analytics.HelpAnalyticsHandler
import com.cymenex.zego.feature.help.model.TopicListItem
import com.cymenex.zego.infrastructure.session.UserProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class HelpViewModel @Inject constructor(
  analyticsHandler: HelpAnalyticsHandler,
  private val stateHandler: HelpStateHandler,
  val chatManager: SalesforceChatManager,
  val userProvider: UserProvider,
  @IoCoroutineContext private val ioContext: CoroutineContext,
) : BaseViewModel<HelpState, HelpAction, HelpEvent>(analyticsHandler) {

  /**
   * The initial state is built during construction, so getTopicListItems runs before any action is
   * handled.
   */
  override val state: ViewModelStateFlow<HelpState> = initState(
      stateHandler.handleInitialsState(getTopicListItems()),
  )

  /**
   * Built on the first chat request and then reused. Throws MissingUserDetails if there is no
   * user or the user has no email.
   */
  private val chatCustomer: ChatCustomer by lazy {
    // Kotlin's lazy does not cache a thrown exception, so after a failed build the next access
    // runs this block again and rereads the active user.
    val user = userProvider.activeUser ?: throw MissingUserDetails("No current user")
    ChatCustomer(
        email = user.email.ifEmpty { throw MissingUserDetails("Current user does not have email") },
        firstName = user.givenNames,
        lastName = user.lastName,
    )
  }

  override fun handleAction(viewAction: HelpAction) {
    super.handleAction(viewAction)
    when (viewAction) {
      // Runs on the injected IO context. The chat customer is resolved first, so missing user
      // details end the coroutine quietly, with no loader shown and no event emitted.
      HelpAction.OpenChatClicked -> viewModelScope.launch(ioContext) {
        try { chatCustomer } catch (e: MissingUserDetails) { return@launch }
        // The loader is shown around createChat, which suspends. The OpenChat event is sent only
        // after the loader is switched off again.
        emitState(stateHandler.handleLoading(state.value, true))
        chatManager.createChat(chatCustomer)
        emitState(stateHandler.handleLoading(state.value, false))
        emitViewEvent(HelpEvent.OpenChat(chatCustomer))
      }

      HelpAction.TopicPermissionsClicked -> {
        emitViewEvent(HelpEvent.NavigateToHelpWebView)
      }
      HelpAction.TopicPolicyClicked -> {
        emitViewEvent(HelpEvent.NavigateToHelpWebView)
      }
      HelpAction.TopicMibeLorClicked -> {
        emitViewEvent(HelpEvent.NavigateToHelpWebView)
      }
    }
  }

  @VisibleForTesting
  fun getTopicListItems(): List<TopicListItem> {
    // Each item pairs a label resource and an icon with the action it is linked to; the third
    // topic uses TopicMibeLorClicked.
    return listOf(
        TopicListItem(
            label = StringSpecification.Resource(R.string.help_topic_permissions),
            iconRedId = R.drawable.ic_help_permissions,
            clickAction = HelpAction.TopicPermissionsClicked,
        ),
        TopicListItem(
            label = StringSpecification.Resource(R.string.help_topic_policy),
            iconRedId = R.drawable.ic_help_policy,
            clickAction = HelpAction.TopicPolicyClicked,
        ),
        TopicListItem(
            label = StringSpecification.Resource(R.string.help_topic_driver_score),
            iconRedId = R.drawable.ic_help_driver_score,
            clickAction = HelpAction.TopicMibeLorClicked,
        ),
    )
  }
}
