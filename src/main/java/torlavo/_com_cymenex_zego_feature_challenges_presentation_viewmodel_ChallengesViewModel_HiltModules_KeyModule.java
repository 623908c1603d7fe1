/*
 * Empty marker whose AggregatedDeps annotation installs the ChallengesViewModel KeyModule into
 * ActivityRetainedComponent; the matching BindsModule marker targets ViewModelComponent instead.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel_HiltModules.KeyModule")
public final class _com_cymenex_zego_feature_challenges_presentation_viewmodel_ChallengesViewModel_HiltModules_KeyModule {}
