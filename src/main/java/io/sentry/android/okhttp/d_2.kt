/*
 * Marks a Sentry span as failed by setting an internal-error status and attaching the stored
 * IOException as its throwable; the int variant decides whether finished spans are skipped.
 */
package io.sentry.android.okhttp

import io.sentry.ISpan
import io.sentry.SpanStatus
import java.io.IOException

internal class d_2(
    private val f: IOException,
    private val e: Int
) {
    operator fun invoke(span: ISpan) {
        // Variants 2 and 4 leave spans that are already finished untouched
        if (e == 2 || e == 4) {
            if (!span.isFinished) {
                span.setStatus(SpanStatus.INTERNAL_ERROR)
                span.throwable = f
            }
        } else {
            span.status = SpanStatus.INTERNAL_ERROR
            span.throwable = f
        }
    }
}
