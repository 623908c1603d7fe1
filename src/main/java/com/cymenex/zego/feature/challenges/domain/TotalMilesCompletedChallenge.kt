/*
 * The total-miles kind of completed challenge is a data class that overrides every base property
 * and passes the same values up. Its title defaults to a fixed string resource.
 */
package com.cymenex.zego.feature.challenges.domain

import androidx.annotation.DrawableRes

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

data class TotalMilesCompletedChallenge(
    override val title: StringSpecification =
        StringSpecification.Resource(R.string.challenges_complete_dialog_title),
    override val message: StringSpecification,
    @DrawableRes override val icon: Int,
    override val displayEvent: String? = null,
    override val dismissEvent: String? = null,
    override val viewed: () -> Unit,
) : CompletedChallenges(
    title, message, icon, displayEvent, dismissEvent, viewed
)
