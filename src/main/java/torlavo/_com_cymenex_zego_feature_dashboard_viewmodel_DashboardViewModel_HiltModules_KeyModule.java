/*
 * Empty marker whose AggregatedDeps annotation installs the DashboardViewModel KeyModule into
 * ActivityRetainedComponent, while the paired BindsModule targets ViewModelComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel_HiltModules.KeyModule")
public final class _com_cymenex_zego_feature_dashboard_viewmodel_DashboardViewModel_HiltModules_KeyModule {}
