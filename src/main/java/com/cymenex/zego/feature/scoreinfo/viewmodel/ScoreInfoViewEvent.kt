/*
 * Base type for the one-shot events the view model emits to the screen, such as NavigateToPage.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

public sealed class ScoreInfoViewEvent
