/*
 * Empty marker that installs the di package AuthModule into SingletonComponent through
 * AggregatedDeps.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.di.AuthModule")
public final class _com_cymenex_zego_di_AuthModule {}
