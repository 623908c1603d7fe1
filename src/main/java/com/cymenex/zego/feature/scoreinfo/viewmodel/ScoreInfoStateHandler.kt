/*
 * Builds pager view states. The initial state holds every entry of PAGE_ITEMS with a Next button,
 * and handlePage switches only the button label and action for a page index, keeping the page list
 * from the current state.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import javax.inject.Inject

public class ScoreInfoStateHandler @Inject public constructor() {
    public fun handleInitialState(): ScoreInfoViewState = ScoreInfoViewState(
        pageItems = PAGE_ITEMS,
        buttonText = StringSpecification.Resource(R.string.score_info_button_next),
        buttonAction = NextClick,
    )

    public fun handlePage(selectedPage: Int, currentState: ScoreInfoViewState): ScoreInfoViewState =
        if (selectedPage + 1 < PAGE_ITEMS.size) {
            currentState.copy(
                buttonText = StringSpecification.Resource(R.string.score_info_button_next),
                buttonAction = NextClick,
            )
        } else {
            currentState.copy(
                buttonText = StringSpecification.Resource(R.string.score_info_button_ok),
                buttonAction = OkClick,
            )
        }
}
