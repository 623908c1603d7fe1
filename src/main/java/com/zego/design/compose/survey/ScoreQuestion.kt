/*
 * A survey question asking for a score within an inclusive range, 0..10 by default.
 */
package com.zego.design.compose.survey

import kotlin.ranges.IntRange

data class ScoreQuestion(
    override val title: String,
    val scoreRange: IntRange = 0..10
    ) : SurveyQuestion(title)
