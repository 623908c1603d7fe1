/*
 * Callbacks a toolbar view invokes when its account or help item is tapped.
 */
package com.cymenex.zego.coreui.base

interface ToolbarViewListener {
    fun onAccountClicked()
    fun onHelpClicked()
}
