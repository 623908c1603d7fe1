/*
 * Singleton toolbar action carrying the help item click value.
 */
package com.cymenex.zego.feature.toolbar

import com.cymenex.zego.coreui.base.HelpItemClicked

object HelpAction : ToolbarAction(HelpItemClicked)
