/*
 * Empty marker whose AggregatedDeps annotation installs AuthStorageModule into SingletonComponent;
 * the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.auth.di.AuthStorageModule")
public final class _com_cymenex_zego_auth_di_AuthStorageModule {}
