/*
 * Remembers in shared preferences whether the score tooltip was shown: setTooltipShowed stores
 * true, isTooltipShowed reads the flag with false as default, and clear removes it so it reads
 * false again.
 */
package com.cymenex.zego.feature.mibelor.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.cymenex.zego.di.PPreferences
import javax.inject.Inject

class MibeLorPrefStorage @Inject constructor(
    @PPreferences val preferences: SharedPreferences
) {

    private companion object {

        const val SCORE_PREF_TOOLTIP_SHOWED = "driver_score_tooltip_showed"
    }

    fun clear() {
        preferences.edit().remove(SCORE_PREF_TOOLTIP_SHOWED).apply()
    }

    fun setTooltipShowed() {
        preferences.edit {
            putBoolean(SCORE_PREF_TOOLTIP_SHOWED, true)
        }
    }

    fun isTooltipShowed(): Boolean = preferences.getBoolean(SCORE_PREF_TOOLTIP_SHOWED, false)
}
