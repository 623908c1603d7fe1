/*
 * Stores two feedback flags in the injected SharedPreferences: finished reads false until feedback
 * is given, and new reads true until feedback is clicked.
 */
package com.cymenex.zego.feature.challenges.domain

import android.content.SharedPreferences

import androidx.core.content.edit

import com.cymenex.zego.di.SPreferences

import javax.inject.Inject

class ChallengesFeedbackHelper @Inject constructor(
    @SPreferences private val preferences: SharedPreferences,
) {

    /**
     * androidx edit defaults to apply(), so reads see the value at once while the disk write is
     * asynchronous.
     */
    fun onFeedbackGiven() = preferences.edit {
        putBoolean(IS_FINISHED_KEY, true)
    }

    fun onFeedbackClicked() = preferences.edit {
        putBoolean(IS_NEW_KEY, false)
    }

    fun isFinished() = preferences.getBoolean(IS_FINISHED_KEY, false)

    fun isNew() = preferences.getBoolean(IS_NEW_KEY, true)
}
