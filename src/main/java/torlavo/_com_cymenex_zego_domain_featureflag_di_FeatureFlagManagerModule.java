/*
 * Empty marker whose AggregatedDeps annotation installs FeatureFlagManagerModule into
 * SingletonComponent, alongside the separate FeatureFlagModule marker.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.domain.featureflag.di.FeatureFlagManagerModule")
public final class _com_cymenex_zego_domain_featureflag_di_FeatureFlagManagerModule {}
