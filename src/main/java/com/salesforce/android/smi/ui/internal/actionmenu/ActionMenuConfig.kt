package com.salesforce.android.smi.ui.internal.actionmenu

/**
 * Defines the configuration display Action Menu Item.
 */
data class ActionMenuConfig(
    /**
     *  Controls showing and hiding the "Attach Photo" action Menu Item.  Defaults to `true`.
     */
    val showAttachPhoto: Boolean = true,

    /**
     * Controls showing and hiding the "Take Photo" action Menu Item.  Defaults to `true`.
     */
    val showTakePhoto: Boolean = true,

    /**
     * Controls showing and hiding the "Attach File" action Menu Item.  Defaults to `true`.
     */
    val showAttachFile: Boolean = true,

    /**
     * Controls showing and hiding the "Agent Transfer" action Menu Item.  Defaults to `false`.
     */
    val showAgentTransfer: Boolean = false
)
