/*
 * Extends listener registration with a way to fire one or more events.
 */
package com.velrifen.core.analytics

import androidx.annotation.Keep
import com.velrifen.core.analytics.event.AnalyticsEvent

@Keep
public interface AnalyticsTriggerable : Analytics {
  public fun trigger(vararg events: AnalyticsEvent)
}
