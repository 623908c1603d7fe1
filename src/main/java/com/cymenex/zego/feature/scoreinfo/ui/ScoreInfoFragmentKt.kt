/*
 * ScoreInfoViewModel sends this identifier in DismissDialog when OkClick closes this sheet.
 */
package com.cymenex.zego.feature.scoreinfo.ui

public const val SCORE_INFO_FRAGMENT_ID: String = "scoreInfo"
