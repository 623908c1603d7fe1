/*
 * Defines the user actions the dashboard view model handles.
 */
package com.cymenex.zego.feature.minevia.viewmodel

sealed interface MineViaDashboardAction {
    object AddWorkProviderClick : MineViaDashboardAction
}
