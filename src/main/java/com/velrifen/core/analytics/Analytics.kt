/*
 * Lets a caller register the listener that receives analytics events.
 */
package com.velrifen.core.analytics

import androidx.annotation.Keep

@Keep
public interface Analytics {
  public fun setListener(listener: AnalyticsListener)
}
