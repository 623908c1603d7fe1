/*
 * Empty marker whose AggregatedDeps annotation registers the MtaFeedbackActivity injector entry
 * point with ActivityComponent; it has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.cymenex.zego.feature.feedback.MtaFeedbackActivity_GeneratedInjector")
public final class _com_cymenex_zego_feature_feedback_MtaFeedbackActivity_GeneratedInjector {}
