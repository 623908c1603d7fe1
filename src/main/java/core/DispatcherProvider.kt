package core

/**
 * The same provider under the name the report screens import.
 */
typealias DispatcherProvider = dispatchers.DispatcherProvider
