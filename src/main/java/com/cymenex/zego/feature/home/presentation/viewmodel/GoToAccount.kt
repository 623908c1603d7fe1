/*
 * Data-less singleton event; each emission is the same HomeViewEvent instance.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

object GoToAccount : HomeViewEvent()
