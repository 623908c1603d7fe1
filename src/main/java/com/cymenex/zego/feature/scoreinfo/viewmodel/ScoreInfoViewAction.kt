/*
 * Set of button actions that ScoreInfoViewModel.handleAction dispatches on, namely NextClick and
 * OkClick.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

public sealed interface ScoreInfoViewAction {
}
