package com.instabug.apm.fragment.model

/**
 * Model class for fragment spans
 * @param name fragment name
 * @param sessionId session identifier used to associate spans with a session
 * @param events list of fragment span events
 */
data class FragmentSpans(
    val name: String,
    val sessionId: String = "",
    val events: List<FragmentSpansEvent> = mutableListOf()
)
