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
   * Starts with the fixed three-topic list and no loader.
   */
  override val state: ViewModelStateFlow<HelpState> = initState(
      stateHandler.handleInitialsState(getTopicListItems()),
  )

  /**
   * Built on the first chat request and then reused. Throws MissingUserDetails if the user has no
   * email; missing names and phone become empty strings.
   */
  private val chatCustomer: ChatCustomer by lazy {
    val user = userProvider.getCurrentUser()
    ChatCustomer(
        id = user.id,
        email = user.email ?: throw MissingUserDetails("Current user does not have email"),
        firstName = user.firstName ?: "",
        lastName = user.lastName ?: "",
        phone = user.phone ?: "",
    )
  }

  override fun handleAction(viewAction: HelpAction) {
    // Base class handling runs before the action-specific handling below.
    super.handleAction(viewAction)
    when (viewAction) {
      // Runs on the IO context. The loader is shown before createChat and cleared after it
      // returns. If createChat throws, the loader stays on and no OpenChat event is sent.
      HelpAction.OpenChatClicked -> viewModelScope.launch(ioContext) {
        emitState(stateHandler.handleLoading(state.value, true))
        chatManager.createChat(chatCustomer)
        emitState(stateHandler.handleLoading(state.value, false))
        emitViewEvent(HelpEvent.OpenChat(chatCustomer))
      }

      // All three topics lead to the same web view event.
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
    return listOf(
        TopicListItem(
            text = StringSpecification.Resource(R.string.help_topic_permissions),
            iconResId = R.drawable.ic_help_permissions,
            action = HelpAction.TopicPermissionsClicked,
        ),
        TopicListItem(
            text = StringSpecification.Resource(R.string.help_topic_policy),
            iconResId = R.drawable.ic_help_policy,
            action = HelpAction.TopicPolicyClicked,
        ),
        TopicListItem(
            text = StringSpecification.Resource(R.string.help_topic_driver_score),
            iconResId = R.drawable.ic_help_driver_score,
            action = HelpAction.TopicMibeLorClicked,
        ),
    )
  }
}
