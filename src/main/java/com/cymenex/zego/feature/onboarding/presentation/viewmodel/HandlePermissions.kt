/*
 * Permission names and their grant results, passed as one onboarding action.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

data class HandlePermissions(
    val permissions: Array<out String>,
    val grantResults: IntArray,
) : OnboardingAction()
