/*
 * Empty marker whose AggregatedDeps annotation installs the Hilt WorkerFactory wrapper module into
 * SingletonComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "androidx.hilt.work.HiltWrapper_WorkerFactoryModule")
public final class _androidx_hilt_work_HiltWrapper_WorkerFactoryModule {}
