package com.cymenex.zego.feature.reauthentication.presentation.ui

/**
 * Keep this equal to the default bottomSheetFragmentId in ReauthenticationFragmentArgs.
 */
const val REAUTHENTICATION_FRAGMENT_ID = "REAUTHENTICATION_FRAGMENT_ID"
