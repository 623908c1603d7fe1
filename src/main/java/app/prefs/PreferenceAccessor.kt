package app.prefs

import android.content.Context
import com.instabug.library.settings.d_2

/**
 * Supplies an editor for the minimal preferences when [mode] is 0,
 * otherwise the minimal preferences themselves.
 */
class PreferenceAccessor(
    private val settings: d_2,
    private val mode: Int,
) : () -> Any {
    /**
     * Any mode other than 0 returns the preferences, not an editor, so callers must cast by mode.
     */
    override fun invoke(): Any =
        when (mode) {
            0 -> settings.b.value.edit()
            else -> settings.a.getSharedPreferences("instabug_minimal", Context.MODE_PRIVATE)
        }
}
