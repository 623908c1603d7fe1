// Stand-in for the in-app messaging SDK's ActionEventListener (not served): the actions the action menu and the
// camera hand to the conversation screen (CommonViewModel and ConversationFragment implement it).
package com.salesforce.android.smi.ui.internal.actionmenu

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import java.io.File

internal interface ActionEventListener {
    fun attachPhoto(file: File)
    fun jumpTo(entryId: String)
    fun openCamera()
    fun openFile()
    fun openGallery()
    fun retryWithRoutingAttributes(preChatFields: List<PreChatField>, hiddenPreChatFields: List<PreChatField>)
    fun showPermissionsDialog(permissionType: PermissionType)
}
