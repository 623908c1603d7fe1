/*
 * Stateless singleton HomeViewEvent, so each emission is the same instance.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

object CompleteLoadData : HomeViewEvent()
