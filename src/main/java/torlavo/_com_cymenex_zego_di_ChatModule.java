/*
 * Empty marker that installs ChatModule into SingletonComponent through its AggregatedDeps
 * annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.di.ChatModule")
public final class _com_cymenex_zego_di_ChatModule {}
