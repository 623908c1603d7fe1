package diagnostics.reason

import com.instabug.commons.diagnostics.d_2

/**
 * Creates a CalibrationDiagnosticEvent from an exit reason code.
 */
object CalibrationReasonMapper {
    /**
     * Any Number is narrowed with toInt first, so 2.9 reaches d_2.a as 2.
     */
    operator fun invoke(reason: Number) = d_2.a(reason.toInt())
}
