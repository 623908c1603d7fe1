/*
 * Supplies ApolloErrorParser objects, which need no dependencies: get delegates to newInstance,
 * which builds a new parser on every call. No scope or qualifier is declared, so nothing on this
 * path caches the parser.
 */
package com.cymenex.zego.network.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import apollo.ApolloErrorParserModule;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloErrorParser_Factory implements Factory<ApolloErrorParser> {
  @Override
  public ApolloErrorParser get() {
    return newInstance();
  }

  public static ApolloErrorParser_Factory create() {
    // The factory holds no state, so ApolloErrorParserModule's single instance serves all
    // callers.
    return ApolloErrorParserModule.factory;
  }

  public static ApolloErrorParser newInstance() {
    return new ApolloErrorParser();
  }
}
