/*
 * A sealed set of badge display models: the base constructor holds every display field with
 * defaults, and each subtype passes only what differs. Subtypes fix their own title, icon, click
 * action and orderIndex, and pass on only the values they receive. Permission and TotalMiles
 * override the open progress property, and GiveFeedback overrides isNew.
 */
package com.cymenex.zego.feature.challenges.presentation.ui

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.challenges.domain.permissions.PermissionBadgeClickPayload
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesAction
import com.cymenex.zego.feature.challenges.presentation.viewmodel.GiveFeedbackClick
import com.cymenex.zego.feature.challenges.presentation.viewmodel.PlaceholderClick
import com.cymenex.zego.feature.challenges.presentation.viewmodel.TotalMilesClick

/**
 * orderIndex defaults to Int.MAX_VALUE, which only Placeholder keeps, while the other subtypes set
 * 1, 2 and 3.
 */
sealed class BadgeUiModel(
    open val progress: Int = 0,
    val action: ChallengesAction? = null,
    val title: StringSpecification = StringSpecification.Null,
    val iconRes: Int? = null,
    val isLocked: Boolean = false,
    open val isNew: Boolean = false,
    val hideTick: Boolean = false,
    val showPoundSymbol: Boolean = false,
    val animationsEnabled: Boolean = true,
    val orderIndex: Int = Int.MAX_VALUE,
) {

    /**
     * A single shared instance that is locked, uses PlaceholderClick as its action and keeps the
     * default title, icon and progress of 0.
     */
    object Placeholder : BadgeUiModel(
        action = PlaceholderClick,
        isLocked = true,
    )

    /**
     * No action is passed, so action stays null for this badge; payload is kept on the data class
     * only.
     */
    data class Permission(
        override val progress: Int,
        val payload: PermissionBadgeClickPayload?,
    ) : BadgeUiModel(
        progress = progress,
        title = StringSpecification.Resource(R.string.challenges_badge_title_permissions),
        iconRes = R.drawable.ic_brand_gathering_data,
        orderIndex = 1,
    )

    /**
     * The same two values build both the click action and the title argument, so progress 40 with
     * totalMiles 120 gives TotalMilesClick(40, 120).
     */
    data class TotalMiles(
        override val progress: Int,
        val totalMiles: Int,
    ) : BadgeUiModel(
        progress = progress,
        action = TotalMilesClick(progress, totalMiles),
        title = StringSpecification.Resource(R.string.challenges_badge_title_total_miles, totalMiles),
        iconRes = R.drawable.ic_brand_acceleration,
        animationsEnabled = false,
        orderIndex = 2,
    )

    /**
     * Progress comes only from isCompleted: true gives 100 and false gives 0.
     */
    data class GiveFeedback(
        override val isNew: Boolean,
        val isCompleted: Boolean,
    ) : BadgeUiModel(
        progress = if (isCompleted) 100 else 0,
        action = GiveFeedbackClick,
        title = StringSpecification.Resource(R.string.challenges_badge_title_feedback),
        iconRes = R.drawable.ic_brand_feedback,
        orderIndex = 3,
    )
}
