/*
 * Maps every utils-layer AnalyticsEvent subtype to a core AnalyticsEvent by pairing a fixed
 * AnalyticsEventId with the incoming event's data, which is passed through unchanged. The when is
 * used as an expression with no else branch, so the compiler requires it to cover every subtype.
 * Adding a new subtype therefore breaks the build until it gets a branch here.
 */
package app.analytics5

import com.velrifen.core.analytics.event.AnalyticsEventId
import com.velrifen.core.utils.analytics.AnalyticsEvent

import javax.inject.Inject

/**
 * The constructor takes nothing and the class holds no state, so one instance can serve any number
 * of calls.
 */
class AnalyticsEventMapperImpl @Inject constructor() : AnalyticsEventMapper {

    /**
     * Ids do not always echo the subtype name: WifiCellularTransfersEvent becomes MobileDataUsage,
     * and ChargingStateEvent becomes Charging.
     */
    override fun map(analyticsEvent: AnalyticsEvent): com.velrifen.core.analytics.event.AnalyticsEvent = when (analyticsEvent) {
        is AnalyticsEvent.WifiConnectionDetectedEvent -> com.velrifen.core.analytics.event.AnalyticsEvent(
            AnalyticsEventId.WifiConnectionDetected,
            analyticsEvent.data
        )
        is AnalyticsEvent.ChargingStateEvent -> com.velrifen.core.analytics.event.AnalyticsEvent(AnalyticsEventId.Charging, analyticsEvent.data)
        is AnalyticsEvent.AuthenticationStateChangeEvent -> com.velrifen.core.analytics.event.AnalyticsEvent(
            AnalyticsEventId.AuthenticationStateChanged,
            analyticsEvent.data
        )
        is AnalyticsEvent.SettingStateChangeEvent -> com.velrifen.core.analytics.event.AnalyticsEvent(AnalyticsEventId.SettingStateChange, analyticsEvent.data)
        is AnalyticsEvent.MobileDataThresholdChangeEvent -> {
            com.velrifen.core.analytics.event.AnalyticsEvent(
                AnalyticsEventId.MobileDataThresholdStateChange,
                analyticsEvent.data
            )
        }
        is AnalyticsEvent.MobileDataTimeDelayChangeEvent -> {
            com.velrifen.core.analytics.event.AnalyticsEvent(AnalyticsEventId.MobileDataTimeDelayChange, analyticsEvent.data)
        }
        is AnalyticsEvent.WifiCellularTransfersEvent -> com.velrifen.core.analytics.event.AnalyticsEvent(AnalyticsEventId.MobileDataUsage, analyticsEvent.data)
        is AnalyticsEvent.MemoryUsageEvent -> com.velrifen.core.analytics.event.AnalyticsEvent(AnalyticsEventId.Memory, analyticsEvent.data)
        is AnalyticsEvent.StorageUsageEvent -> com.velrifen.core.analytics.event.AnalyticsEvent(AnalyticsEventId.Storage, analyticsEvent.data)
    }
}
