/*
 * Declares a single operation that reports analytics using an Android Context.
 */
package app.analytics3

import android.content.Context

interface AnalyticsReporter {
    fun report(context: Context)
}
