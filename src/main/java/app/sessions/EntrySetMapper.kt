/*
 * Casts its argument to Map and returns its entries. Any other argument throws.
 */
package app.sessions

val EntrySetMapper: (Any?) -> Any? = { value ->
    (value as Map<*, *>).entries
}
