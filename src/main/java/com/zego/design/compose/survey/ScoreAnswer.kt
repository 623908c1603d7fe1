/*
 * A survey answer holding one integer score, compared by value.
 */
package com.zego.design.compose.survey

data class ScoreAnswer(
    val score: Int
) : SurveyAnswer()
