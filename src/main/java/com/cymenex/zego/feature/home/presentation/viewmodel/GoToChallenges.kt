/*
 * Singleton HomeViewEvent without fields, so equality is plain instance identity.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

object GoToChallenges : HomeViewEvent()
