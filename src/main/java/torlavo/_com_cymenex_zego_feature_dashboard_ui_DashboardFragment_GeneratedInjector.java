/*
 * Empty marker whose AggregatedDeps annotation registers the DashboardFragment injector entry
 * point with FragmentComponent; it declares no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.cymenex.zego.feature.dashboard.ui.DashboardFragment_GeneratedInjector")
public final class _com_cymenex_zego_feature_dashboard_ui_DashboardFragment_GeneratedInjector {}
