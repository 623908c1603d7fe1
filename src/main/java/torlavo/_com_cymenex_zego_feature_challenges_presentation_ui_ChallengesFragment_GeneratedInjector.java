/*
 * Empty marker whose AggregatedDeps annotation registers the ChallengesFragment injector entry
 * point with FragmentComponent, so injection follows that component's scope.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.cymenex.zego.feature.challenges.presentation.ui.ChallengesFragment_GeneratedInjector")
public final class _com_cymenex_zego_feature_challenges_presentation_ui_ChallengesFragment_GeneratedInjector {}
