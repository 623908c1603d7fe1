/*
 * Singleton HomeViewEvent with no payload, compared by identity when matched.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

object GoToPolicies : HomeViewEvent()
