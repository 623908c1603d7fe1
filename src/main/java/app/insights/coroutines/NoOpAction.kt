/*
 * Provides an internal empty callback for places that require a handler.
 */
package app.insights.coroutines

internal val NoOpAction: () -> Unit = {}
