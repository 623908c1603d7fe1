/*
 * Empty marker that installs TimeModule into SingletonComponent through its AggregatedDeps
 * annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.di.TimeModule")
public final class _com_cymenex_zego_di_TimeModule {}
