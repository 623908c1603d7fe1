package com.cymenex.zego.analytics

/**
 * Reports user actions (send) and shown screens (screen), each with optional properties.
 */
interface AnalyticsManager {
    fun send(event: AnalyticsEvent, properties: Map<String, Any?> = emptyMap())

    fun screen(event: AnalyticsEvent, properties: Map<String, Any?> = emptyMap())

    /** An event known only by its name is sent under that name. */
    fun send(event: String, properties: Map<String, Any?> = emptyMap()) = send(named(event), properties)

    fun screen(event: String, properties: Map<String, Any?> = emptyMap()) = screen(named(event), properties)

    private fun named(name: String) = object : AnalyticsEvent { override val value = name }

    /** Ties the following events to the signed-in user. */
    fun identity()

    /** Hands every queued event on at once. */
    fun flush()
}

/**
 * Sends [event] with the single property [key] = [value].
 */
fun AnalyticsManager.sendWithProperty(event: AnalyticsEvent, key: String, value: Any?) =
    send(event, mapOf(key to value))

/**
 * Reports the screen [event] with its state under [key].
 */
fun AnalyticsManager.sendScreenState(key: String, value: Any?, event: AnalyticsEvent) =
    screen(event, mapOf(key to value))
