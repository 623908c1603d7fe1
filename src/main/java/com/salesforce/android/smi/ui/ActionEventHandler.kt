/*
 * Sends an action event from the conversation UI to the matching fragment action. Each event
 * passes along the data it carries, such as a permission type, file, entry id or pre-chat fields.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.common.ActionEvent

/**
 * Handle an action event by calling the matching fragment action.
 */
internal suspend fun ConversationFragment.handleActionEvent(event: ActionEvent) {
    when (event) {
        is ActionEvent.ShowPermissionsDialog -> showPermissionsDialog(event.permissionType)
        is ActionEvent.AttachPhoto -> attachPhoto(event.file)
        is ActionEvent.JumpTo -> jumpTo(event.entryId)
        is ActionEvent.RetryWithRoutingAttributes -> retryWithRoutingAttributes(
            event.preChatFields,
            event.hiddenPreChatFields
        )
        // These three cases match by equality rather than by type and pass no arguments.
        ActionEvent.OpenCamera -> openCamera()
        ActionEvent.OpenGallery -> openGallery()
        ActionEvent.OpenFile -> openFile()
    }
}
