/*
 * Empty marker class; its AggregatedDeps annotation asks Hilt to install the network
 * SerializationModule into SingletonComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.network.di.SerializationModule"
)
public final class _com_cymenex_zego_network_di_SerializationModule {
}
