/*
 * Sealed root for kinds of survey answer; its subclasses must be in this package and module.
 */
package com.zego.design.compose.survey

sealed class SurveyAnswer
