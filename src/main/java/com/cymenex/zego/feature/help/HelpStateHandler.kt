/*
 * Builds help states: the initial state holds the given topic items with the loader off, and
 * loading updates copy the state changing only the loader flag.
 */
package com.cymenex.zego.feature.help

import com.cymenex.zego.feature.help.model.TopicListItem
import javax.inject.Inject

class HelpStateHandler @Inject constructor() {
  fun handleInitialsState(listItems: List<TopicListItem>): HelpState {
    return HelpState(topicItems = listItems)
  }

  fun handleLoading(currentState: HelpState, loading: Boolean): HelpState {
    return currentState.copy(showLoader = loading)
  }
}
