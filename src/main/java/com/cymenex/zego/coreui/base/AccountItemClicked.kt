/*
 * Singleton toolbar event that BaseFragment's toolbarListener sends to onAccountClicked.
 */
package com.cymenex.zego.coreui.base

object AccountItemClicked : ToolbarItemClicked()
