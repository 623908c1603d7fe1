/*
 * Sealed root for toolbar click events; its subclasses must share its package and module.
 */
package com.cymenex.zego.coreui.base

sealed class ToolbarItemClicked
