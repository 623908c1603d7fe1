/*
 * Empty marker whose AggregatedDeps annotation installs the PolicyMtaFeedbackViewModel BindsModule
 * into ViewModelComponent; the class declares no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel_HiltModules.BindsModule")
public final class _com_cymenex_zego_feature_feedback_PolicyMtaFeedbackViewModel_HiltModules_BindsModule {}
