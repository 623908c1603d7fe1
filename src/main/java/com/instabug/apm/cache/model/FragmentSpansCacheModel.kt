package com.instabug.apm.cache.model

/**
 * Cache model for fragment spans
 * @param id cache identifier
 * @param name fragment name
 * @param sessionId identifier of the related session
 * @param events fragment span events
 */
internal data class FragmentSpansCacheModel(
    val id: Long,
    val name: String,
    val sessionId: Long,
    val events: MutableList<FragmentSpansEventCacheModel> = mutableListOf()
)
