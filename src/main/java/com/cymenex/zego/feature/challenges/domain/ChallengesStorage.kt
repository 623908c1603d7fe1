/*
 * Records which challenge dialogs and pages have been seen, in the injected SharedPreferences.
 * Each total-miles milestone gets its own boolean key, made by appending the mile count to a fixed
 * prefix, while the page-visited flag uses one fixed key. Both flags only ever move from false to
 * true.
 */
package com.cymenex.zego.feature.challenges.domain

import android.content.SharedPreferences

import androidx.core.content.edit

import com.cymenex.zego.di.PPreferences

import javax.inject.Inject

class ChallengesStorage @Inject constructor(
    @PPreferences val preferences: SharedPreferences,
) {

    companion object {
        private const val CHALLENGES_CHALLGENGE_TOTAL_MILES = "challenges_challange_total_miles_"
        private const val VISITED_CHALLENGES_PAGE_KEY = "visited_challenges_page"
    }

    fun setTotalMilesCompletedDialogViewed(totalMiles: Int) {
        // For example, totalMiles 100 yields the prefix followed by "100", so each milestone is
        // tracked separately.
        val key = CHALLENGES_CHALLGENGE_TOTAL_MILES + totalMiles
        preferences.edit().putBoolean(key, true).apply()
    }

    fun hasViewedTotalMilesCompletedDialog(totalMiles: Int): Boolean {
        // Returns false for any milestone that was never marked, including negative or zero
        // counts.
        return preferences.getBoolean(CHALLENGES_CHALLGENGE_TOTAL_MILES + totalMiles, false)
    }

    fun setChallengesPageVisited() = preferences.edit { putBoolean(
        VISITED_CHALLENGES_PAGE_KEY, true) }

    fun hasVisitedChallengesPage() = preferences.getBoolean(VISITED_CHALLENGES_PAGE_KEY, false)
}
