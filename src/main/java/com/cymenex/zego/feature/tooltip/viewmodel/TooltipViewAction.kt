/*
 * Button actions that a tooltip page passes to TooltipViewModel.handleAction.
 */
package com.cymenex.zego.feature.tooltip.viewmodel

sealed interface TooltipViewAction {
    object NextClick : TooltipViewAction

    object ExploreNowClick : TooltipViewAction
}
