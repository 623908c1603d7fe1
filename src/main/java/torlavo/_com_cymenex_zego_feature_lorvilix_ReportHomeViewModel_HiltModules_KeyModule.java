/*
 * Empty marker whose AggregatedDeps annotation installs the ReportHomeViewModel KeyModule into
 * ActivityRetainedComponent, while its BindsModule targets ViewModelComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.cymenex.zego.feature.lorvilix.ReportHomeViewModel_HiltModules.KeyModule")
public final class _com_cymenex_zego_feature_lorvilix_ReportHomeViewModel_HiltModules_KeyModule {}
