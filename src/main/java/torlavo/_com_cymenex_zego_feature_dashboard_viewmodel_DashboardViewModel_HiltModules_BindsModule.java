/*
 * Empty marker whose AggregatedDeps annotation installs the DashboardViewModel BindsModule into
 * ViewModelComponent, while the paired KeyModule targets ActivityRetainedComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel_HiltModules.BindsModule")
public final class _com_cymenex_zego_feature_dashboard_viewmodel_DashboardViewModel_HiltModules_BindsModule {}
