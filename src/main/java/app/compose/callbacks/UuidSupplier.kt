package app.compose.callbacks

import java.util.UUID

/** Supplies a new random UUID string. */
object UuidSupplier : () -> String {
    /**
     * Each call gives a fresh random 36-character hyphenated UUID.
     */
    override fun invoke(): String = UUID.randomUUID().toString()
}
