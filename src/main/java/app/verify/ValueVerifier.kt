/*
 * Reports a value that failed a window specification check, according to the verification mode.
 * STRICT throws a prebuilt exception, LOG writes a debug line and yields null, and QUIET yields
 * null silently. require returns this verifier unchanged, so later conditions are never checked.
 */
package app.verify

import androidx.window.core.Logger
import androidx.window.core.SpecificationComputer
import androidx.window.core.SpecificationComputer.VerificationMode
import androidx.window.core.WindowStrictModeException

internal class ValueVerifier(
    val value: Any?,
    val tag: String,
    val label: String,
    val logger: Logger,
    val mode: VerificationMode
) : SpecificationComputer<Any>() {

    /**
     * The exception is built once in the constructor, so its stack trace starts from where the
     * verifier was created, not from where compute runs.
     */
    private val exception = WindowStrictModeException(
        "$label value: $value",
    ).apply { stackTrace = stackTrace.j().toTypedArray() }

    override fun compute(): Any? = when (mode) {
        VerificationMode.STRICT -> throw exception
        VerificationMode.LOG -> {
            logger.debug(tag, "$label value: $value")
            null
        }
        VerificationMode.QUIET -> null
    }

    override fun require(
        message: String,
        condition: (Any) -> Boolean,
    ): SpecificationComputer<Any> = this
}
