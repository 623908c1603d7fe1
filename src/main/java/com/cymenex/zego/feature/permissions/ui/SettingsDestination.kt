/*
 * Identifies which of the three permissions a status callback concerns.
 */
package com.cymenex.zego.feature.permissions.ui

enum class SettingsDestination {
    LOCATION, MOTION, BACKGROUND
}
