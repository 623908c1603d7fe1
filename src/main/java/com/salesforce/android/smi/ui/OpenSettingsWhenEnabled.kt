/*
 * Opens the device's system settings screen from the conversation fragment, but only when the
 * caller passes true.
 */
package com.salesforce.android.smi.ui

import android.content.Intent
import android.provider.Settings

internal suspend fun ConversationFragment.openSettingsWhenEnabled(
    isOpenSettingsEnabled: Boolean,
) {
    if (isOpenSettingsEnabled) {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}
