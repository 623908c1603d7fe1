/*
 * Lets Compose saveable state use SavedStateHandle's own value check to decide which values can be
 * saved.
 */
package app.state.saver

import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.SavedStateHandle

/**
 * [SaverScope] that checks values with [SavedStateHandle.Companion.validateValue].
 */
class SavedStateValidatorAdapter(private val savedStateCompanion: SavedStateHandle.Companion) : SaverScope {
    override fun canBeSaved(value: Any): Boolean =
        savedStateCompanion.validateValue(value)
}
