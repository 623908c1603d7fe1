/*
 * Empty marker whose AggregatedDeps annotation installs the ChallengesViewModel BindsModule into
 * ViewModelComponent; the matching KeyModule marker targets ActivityRetainedComponent instead.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel_HiltModules.BindsModule")
public final class _com_cymenex_zego_feature_challenges_presentation_viewmodel_ChallengesViewModel_HiltModules_BindsModule {}
