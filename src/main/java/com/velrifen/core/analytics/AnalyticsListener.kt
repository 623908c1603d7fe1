/*
 * Callback through which each triggered analytics event reaches the host code.
 */
package com.velrifen.core.analytics

import androidx.annotation.Keep
import com.velrifen.core.analytics.event.AnalyticsEvent

@Keep
public interface AnalyticsListener {
  public fun onNewAnalyticsEvent(event: AnalyticsEvent)
}
