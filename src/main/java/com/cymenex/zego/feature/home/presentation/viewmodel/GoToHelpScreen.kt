/*
 * One shared instance of HomeViewEvent carrying no data at all.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

object GoToHelpScreen : HomeViewEvent()
