/*
 * Empty marker whose AggregatedDeps annotation installs the ReportHomeViewModel BindsModule into
 * ViewModelComponent, while its KeyModule targets ActivityRetainedComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.cymenex.zego.feature.lorvilix.ReportHomeViewModel_HiltModules.BindsModule")
public final class _com_cymenex_zego_feature_lorvilix_ReportHomeViewModel_HiltModules_BindsModule {}
