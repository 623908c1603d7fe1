/*
 * Provides an ExperimentClient as a plain function object. Each invoke call initializes an
 * Amplitude Experiment client with the wrapper's application context and the given deployment key.
 */
package app.experiment

import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentConfig
import com.segment.analytics.Analytics
import com.cymenex.zego.domain.featureflag.domain.SegmentExposureTrackingProvider
import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeClientWrapper

class ExperimentInitializer(
    private val client: AmplitudeClientWrapper
) : () -> ExperimentClient {
    override fun invoke() =
        Experiment.initialize(
            client.applicationContext,
            "YOUR_DEPLOYMENT_KEY",
            ExperimentConfig.Builder().apply {
                // Exposure events for experiments are reported through the Segment Analytics
                // instance for the same application context.
                exposureTrackingProvider(SegmentExposureTrackingProvider(Analytics.with(client.applicationContext)))
            }.build()
        )
}
