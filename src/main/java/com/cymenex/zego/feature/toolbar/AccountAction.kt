/*
 * Singleton toolbar action carrying the account item click value.
 */
package com.cymenex.zego.feature.toolbar

import com.cymenex.zego.coreui.base.AccountItemClicked

object AccountAction : ToolbarAction(AccountItemClicked)
