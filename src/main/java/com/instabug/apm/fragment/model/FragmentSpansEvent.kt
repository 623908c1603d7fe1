package com.instabug.apm.fragment.model

/**
 * Model class for fragment span events
 * @param name event name
 * @param startTime start timestamp
 * @param duration event duration
 * @param startTimeNano start time in nanoseconds
 */
data class FragmentSpansEvent(
    val name: String,
    val startTime: Long,
    val duration: Long = 0,
    val startTimeNano: Long = 0
)
