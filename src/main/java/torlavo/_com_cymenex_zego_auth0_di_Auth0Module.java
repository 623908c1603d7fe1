/*
 * Empty marker whose AggregatedDeps annotation installs the Auth0Module it names into
 * SingletonComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.auth0.di.Auth0Module")
public final class _com_cymenex_zego_auth0_di_Auth0Module {}
