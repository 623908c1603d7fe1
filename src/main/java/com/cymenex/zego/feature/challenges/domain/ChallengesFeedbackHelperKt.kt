/*
 * Names of the preference keys that ChallengesFeedbackHelper reads and writes, exposed for tests.
 */
@file:JvmName("ChallengesFeedbackHelperKt")

package com.cymenex.zego.feature.challenges.domain

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val IS_FINISHED_KEY = "IS_FINISHED_KEY"

@VisibleForTesting
const val IS_NEW_KEY = "IS_NEW_KEY"
