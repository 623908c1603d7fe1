/*
 * Empty marker whose AggregatedDeps annotation installs the FirebaseModule it names into
 * SingletonComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.di.FirebaseModule")
public final class _com_cymenex_zego_di_FirebaseModule {}
