/*
 * Empty marker whose AggregatedDeps annotation installs FeatureFlagModule into SingletonComponent;
 * the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.domain.featureflag.di.FeatureFlagModule")
public final class _com_cymenex_zego_domain_featureflag_di_FeatureFlagModule {}
