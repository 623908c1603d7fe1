package com.instabug.bganr

/**
 * Result of a BG ANR migration: the incidents found and the sessions migrated.
 */
internal data class MigrationResult(
    val incidents: List<*>,
    val migratedSessions: List<*>,
)
