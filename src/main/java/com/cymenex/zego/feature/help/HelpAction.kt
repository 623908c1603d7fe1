/*
 * Actions the help screen sends to its view model: opening chat and three topic clicks.
 */
package com.cymenex.zego.feature.help

sealed interface HelpAction {
    object OpenChatClicked : HelpAction

    object TopicPermissionsClicked : HelpAction
    object TopicPolicyClicked : HelpAction
    object TopicMibeLorClicked : HelpAction
}
