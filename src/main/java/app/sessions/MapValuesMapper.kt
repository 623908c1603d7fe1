/*
 * Casts its argument to Map and returns its values. Any other argument throws.
 */
package app.sessions

val MapValuesMapper: (Any?) -> Any? = { value ->
    (value as Map<*, *>).values
}
