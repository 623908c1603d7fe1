/*
 * Closed set of row kinds that the settings list can hold.
 */
package com.cymenex.zego.feature.settings.presentation

public sealed interface SettingItem
