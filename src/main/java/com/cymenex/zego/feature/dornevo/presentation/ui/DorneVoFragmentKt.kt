/*
 * Defines a top-level string constant whose value matches its own name.
 */
package com.cymenex.zego.feature.dornevo.presentation.ui

const val NPS_SURVEY_FRAGMENT_ID = "NPS_SURVEY_FRAGMENT_ID"
