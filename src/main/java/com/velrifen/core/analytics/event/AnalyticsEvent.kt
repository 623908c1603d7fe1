/*
 * Event whose data is a copy of the caller's map plus its type name and, after triggering, its
 * timestamp.
 */
package com.velrifen.core.analytics.event

import androidx.annotation.Keep

@Keep
public class AnalyticsEvent(public val id: AnalyticsEventId, data: Map<String, Any>) {

  public val name: String = id.eventName
  private val privateMutableData: MutableMap<String, Any> = data.toMutableMap()
  public val data: Map<String, Any> = privateMutableData
  public var timestamp: Long = -1
    /**
     * Kept in step with the data map's timestamp entry.
     */
    internal set(value) {
      field = value
      privateMutableData["timestamp"] = value
    }

  public val type: AnalyticsEventType = id.type

  init {
    privateMutableData["eventType"] = id.type.typeName
  }
}
