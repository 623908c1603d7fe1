/*
 * UI state of the help screen: its topic rows and loader flag.
 */
package com.cymenex.zego.feature.help

import com.cymenex.zego.feature.help.model.TopicListItem

data class HelpState(
  val topicItems: List<TopicListItem>,
  val showLoader: Boolean = false,
)
