/*
 * The button carries this action on every page except the last one.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

public object NextClick : ScoreInfoViewAction
