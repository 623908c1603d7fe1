/*
 * Lists the three permission kinds that the PermissionUiModel variants report.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

enum class Type { LOCATION, MOTION, BACKGROUND }
