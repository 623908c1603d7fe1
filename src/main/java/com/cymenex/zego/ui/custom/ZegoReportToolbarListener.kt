/*
 * Callbacks the report toolbar calls from its back, help and close buttons.
 */
package com.cymenex.zego.ui.custom

interface ZegoReportToolbarListener {
    fun onBackClicked()
    fun onHelpClicked()
    fun onCloseClicked()
}
