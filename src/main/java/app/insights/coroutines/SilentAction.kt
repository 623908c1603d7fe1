/*
 * Declares an empty callback that is visible only within this file.
 */
package app.insights.coroutines

private val SilentAction: () -> Unit = {}
