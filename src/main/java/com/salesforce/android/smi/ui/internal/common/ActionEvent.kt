/*
 * Closed set of one-shot UI actions that CommonViewModel emits on its shared flow, so a collector
 * can handle every kind in one exhaustive when.
 */
package com.salesforce.android.smi.ui.internal.common

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import java.io.File

internal sealed class ActionEvent {
    /**
     * Being a data class, two JumpTo events with the same entryId compare equal, while the other
     * subtypes with fields compare by identity.
     */
    internal data class JumpTo(val entryId: String) : ActionEvent()

    internal class ShowPermissionsDialog(val permissionType: PermissionType) : ActionEvent()

    internal class AttachPhoto(val file: File) : ActionEvent()

    internal object OpenFile : ActionEvent()

    internal object OpenGallery : ActionEvent()

    internal object OpenCamera : ActionEvent()

    internal class RetryWithRoutingAttributes(
        val preChatFields: List<PreChatField>,
        val hiddenPreChatFields: List<PreChatField>
    ) : ActionEvent()
}
