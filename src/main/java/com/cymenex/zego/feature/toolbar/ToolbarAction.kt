/*
 * Sealed base pairing each toolbar action with its ToolbarItemClicked value.
 */
package com.cymenex.zego.feature.toolbar

import com.cymenex.zego.coreui.base.ToolbarItemClicked

sealed class ToolbarAction(
    val action: ToolbarItemClicked,
)
