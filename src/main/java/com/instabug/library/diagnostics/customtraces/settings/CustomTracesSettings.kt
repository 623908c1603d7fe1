/*
 * Immutable custom-trace settings; by default tracing and both trace kinds are off, and the count
 * is capped at 15.
 */
package com.instabug.library.diagnostics.customtraces.settings

internal data class CustomTracesSettings(
    val enabled: Boolean = false,
    val maxCount: Int = 15,
    val recordLaunchTrace: Boolean = false,
    val recordFeatureTrace: Boolean = false,
)
