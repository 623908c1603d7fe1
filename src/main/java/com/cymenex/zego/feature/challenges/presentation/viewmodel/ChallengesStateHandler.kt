/*
 * Builds new challenges states by replacing one badge type in the grid and then normalizing the
 * result. Each handle method copies the badges, removes any existing badge of its type so none is
 * duplicated, and inserts the new badge. It then calls normalizeBadges, which drops old
 * placeholders, pads the list with fresh ones and sorts by orderIndex.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge
import com.cymenex.zego.feature.challenges.presentation.ui.BadgeUiModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class ChallengesStateHandler @Inject constructor() {

    fun handleInitialState() = ChallengesState(badges = persistentListOf())

    fun handleTotalMilesChallenge(currentState: ChallengesState, challenge: TotalMilesChallenge): ChallengesState {
        val modifiedBadges = currentState.badges.toMutableList().apply {
            removeAll { it is BadgeUiModel.TotalMiles }
            // lastIndex + 1 equals the list size, so this appends at the end.
            add(lastIndex + 1, BadgeUiModel.TotalMiles(progress = challenge.progress, totalMiles = challenge.totalMiles))
        }.toImmutableList()
        return normalizeBadges(ChallengesState(badges = modifiedBadges))
    }

    fun handleGiveFeedbackChallenge(
        state: ChallengesState,
        isNew: Boolean,
        isCompleted: Boolean,
    ): ChallengesState {
        val modifiedBadges = state.badges.toMutableList().apply {
            removeAll { it is BadgeUiModel.GiveFeedback }
            add(BadgeUiModel.GiveFeedback(isNew = isNew, isCompleted = isCompleted))
        }.toImmutableList()
        return normalizeBadges(ChallengesState(badges = modifiedBadges))
    }

    fun handlePermissionsChallenge(currentState: ChallengesState, permissionBadge: BadgeUiModel.Permission): ChallengesState {
        val modifiedBadges = currentState.badges.toMutableList().apply {
            removeAll { it is BadgeUiModel.Permission }
            // The permission badge is put first, but the sort in normalizeBadges still decides its
            // final position.
            add(0, permissionBadge)
        }.toImmutableList()
        return normalizeBadges(ChallengesState(badges = modifiedBadges))
    }

    // Pads the badges with placeholders to fill the grid rows, then sorts them by order index.
    private fun normalizeBadges(state: ChallengesState): ChallengesState {
        // Old placeholders are stripped first so repeated calls never pile them up.
        val redundantBadges = state.badges.filterNot { it is BadgeUiModel.Placeholder }
        val currentBadges = mutableListOf<BadgeUiModel>()
        currentBadges.addAll(redundantBadges)
        val currentSize = currentBadges.size
        var neededPlaceholders = 0
        // A full row still gets an extra row of placeholders: 3 real badges become 6 entries, 4
        // become 6, and an empty list becomes 3.
        when (val remainder = currentSize % BADGE_COLUMNS_COUNT) {
            0 -> neededPlaceholders = BADGE_COLUMNS_COUNT
            else -> neededPlaceholders = BADGE_COLUMNS_COUNT - remainder
        }
        repeat(neededPlaceholders) {
            currentBadges.add(BadgeUiModel.Placeholder)
        }
        if (currentBadges.size > 1) {
            // sortBy is stable, so badges with equal orderIndex keep their insertion order.
            currentBadges.sortBy { it.orderIndex }
        }
        val normalizedBadges = currentBadges.toImmutableList()
        return ChallengesState(badges = normalizedBadges)
    }
}

const val BADGE_COLUMNS_COUNT = 3
