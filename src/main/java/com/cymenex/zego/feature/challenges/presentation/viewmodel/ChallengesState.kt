/*
 * Screen state holding the ordered badge grid, which is empty by default and rebuilt whole by the
 * state handler.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.feature.challenges.presentation.ui.BadgeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ChallengesState(
    val badges: ImmutableList<BadgeUiModel> = persistentListOf(),
)
