/*
 * Empty marker whose AggregatedDeps annotation installs the CognitoModule it names into
 * SingletonComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.cognito.di.CognitoModule")
public final class _com_cymenex_zego_cognito_di_CognitoModule {}
