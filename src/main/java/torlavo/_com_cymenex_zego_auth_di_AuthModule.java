/*
 * Empty marker whose AggregatedDeps annotation installs the auth.di AuthModule into
 * SingletonComponent, separate from di.AuthModule.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.auth.di.AuthModule")
public final class _com_cymenex_zego_auth_di_AuthModule {}
