/*
 * Empty marker whose AggregatedDeps annotation registers the injector entry point it names with
 * SingletonComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.cymenex.zego.ZegoApp_GeneratedInjector")
public final class _com_cymenex_zego_ZegoApp_GeneratedInjector {}
