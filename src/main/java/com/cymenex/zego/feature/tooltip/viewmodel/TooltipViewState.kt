/*
 * Holds the ordered, read-only list of pages that the tooltip screen shows.
 */
package com.cymenex.zego.feature.tooltip.viewmodel

import kotlinx.collections.immutable.ImmutableList

data class TooltipViewState(
    val data: ImmutableList<TooltipPageModel>,
)
