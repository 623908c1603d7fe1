/*
 * A one-off request for the view to move to the next page.
 */
package com.cymenex.zego.feature.tooltip.viewmodel

sealed interface TooltipViewEvent {
    object SwipeToNextPage : TooltipViewEvent
}
