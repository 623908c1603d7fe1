package com.instabug.apm.cache.model

/**
 * Cache model for fragment span events
 * @param id cache identifier
 * @param name event name
 * @param startTime start timestamp
 * @param duration event duration
 * @param fragmentId identifier of the related fragment spans
 */
internal data class FragmentSpansEventCacheModel(
    val id: Long,
    val name: String,
    val startTime: Long,
    val duration: Long,
    val fragmentId: Long
)
