/*
 * The button carries this action on the last page; it dismisses the sheet.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

public object OkClick : ScoreInfoViewAction
