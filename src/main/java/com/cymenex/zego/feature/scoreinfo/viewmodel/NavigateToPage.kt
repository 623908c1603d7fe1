/*
 * One-shot event telling the screen to show the page at this zero-based index.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

public data class NavigateToPage(
    public val page: Int,
) : ScoreInfoViewEvent()
