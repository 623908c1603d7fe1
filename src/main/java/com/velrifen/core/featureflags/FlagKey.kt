/*
 * Feature flags the library knows, each mapping a remote key to a preferences key and a default
 * for when nothing is stored.
 */
package com.velrifen.core.featureflags

import androidx.annotation.Keep
import com.velrifen.core.logger.AbstractFileTree

@Keep
internal enum class FlagKey(internal val featureFlagsKey: String) {
    FileLogging(featureFlagsKey = "LOGGING_LEVEL") {
        // Default: the file tree's INFO priority.
        private val defaultLevel = AbstractFileTree.LEVEL.INFO.priority
        private val sharedPrefsKeyValue = "com.velrifen.setting.fileLoggingLevel"

        override fun getDefaultValue() = defaultLevel
        override fun getSharedPrefsKey() = sharedPrefsKeyValue
    },
    ;

    internal abstract fun getDefaultValue(): Any
    internal abstract fun getSharedPrefsKey(): String
}
