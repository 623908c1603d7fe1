/*
 * PolicyDetailsAction subtype that carries the requested new continuous cover setting.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

data class ContinuousCoverStatusChanged(val isEnabled: Boolean) : PolicyDetailsAction()
