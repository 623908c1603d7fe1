/*
 * Empty marker whose AggregatedDeps annotation registers the ReportHomeFragment injector entry
 * point with FragmentComponent; it has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.cymenex.zego.feature.lorvilix.ReportHomeFragment_GeneratedInjector")
public final class _com_cymenex_zego_feature_lorvilix_ReportHomeFragment_GeneratedInjector {}
