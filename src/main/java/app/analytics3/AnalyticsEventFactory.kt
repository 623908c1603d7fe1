/*
 * Declares how an analytics event is built from an Android Context.
 */
package app.analytics3

import android.content.Context
import com.velrifen.core.utils.analytics.AnalyticsEvent

interface AnalyticsEventFactory {
    fun create(context: Context): AnalyticsEvent
}
