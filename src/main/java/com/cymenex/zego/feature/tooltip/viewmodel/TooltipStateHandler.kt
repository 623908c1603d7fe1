/*
 * Supplies the tooltip screen's starting state, built from a fixed companion list of three pages.
 * The first two pages' buttons send NextClick, which pages forward. The last page's button sends
 * ExploreNowClick, which the view model turns into a dismiss request. Only the first page sets an
 * animation; the others keep the null default.
 */
package com.cymenex.zego.feature.tooltip.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class TooltipStateHandler @Inject constructor() {

    /**
     * Each call builds a new TooltipViewState. Every state holds the same list, so the page order
     * is the same on every call.
     */
    fun initial() = TooltipViewState(TOOLTIP_PAGE_MODELS)

    /**
     * The order of pages here is the order in which swiping shows them. Whichever page is last
     * should keep ExploreNowClick, because NextClick on the final page has no page to move to.
     */
    companion object {

        // One shared instance serves every state without copying.
        val TOOLTIP_PAGE_MODELS: ImmutableList<TooltipPageModel> =
            persistentListOf(
                TooltipPageModel(
                    title = StringSpecification.Resource(R.string.tooltip_title_1),
                    content = StringSpecification.Resource(R.string.tooltip_content_1),
                    buttonText = StringSpecification.Resource(R.string.tooltip_button_next),
                    buttonAction = TooltipViewAction.NextClick,
                    tooltipIcon = R.drawable.ic_brand_acceleration,
                    tooltipIconAnimation = R.raw.lottie_anim_stars,
                ),
                TooltipPageModel(
                    title = StringSpecification.Resource(R.string.tooltip_title_2),
                    content = StringSpecification.Resource(R.string.tooltip_content_2),
                    buttonText = StringSpecification.Resource(R.string.tooltip_button_next),
                    buttonAction = TooltipViewAction.NextClick,
                    tooltipIcon = R.drawable.ic_brand_gathering_data,
                ),
                TooltipPageModel(
                    title = StringSpecification.Resource(R.string.tooltip_title_3),
                    content = StringSpecification.Resource(R.string.tooltip_content_3),
                    buttonText = StringSpecification.Resource(R.string.tooltip_button_explore),
                    buttonAction = TooltipViewAction.ExploreNowClick,
                    tooltipIcon = R.drawable.ic_brand_learn_more,
                ),
            )
    }
}
