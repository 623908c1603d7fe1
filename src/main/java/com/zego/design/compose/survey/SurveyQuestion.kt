/*
 * Base type for survey questions; every question carries a title.
 */
package com.zego.design.compose.survey

public sealed class SurveyQuestion(
    public open val title: String
)
