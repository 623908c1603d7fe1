/*
 * Forwards Amplitude Experiment exposures to Segment as an "App Sense: Exposure" track event that
 * carries the flag key and the variant.
 */
package com.cymenex.zego.domain.featureflag.domain

import com.amplitude.experiment.Exposure
import com.amplitude.experiment.ExposureTrackingProvider
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class SegmentExposureTrackingProvider(val analytics: Analytics) : ExposureTrackingProvider {
    override fun track(exposure: Exposure) {
        val properties = Properties()
            .putValue("flagKey", exposure.flagKey)
            .putValue("flagVariant", exposure.variant)

        analytics.track("App Sense: Exposure", properties, null)
    }
}
