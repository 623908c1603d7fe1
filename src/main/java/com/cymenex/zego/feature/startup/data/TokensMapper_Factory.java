/*
 * Supplies TokensMapper instances to Dagger: the mapper needs no dependencies, so get() simply
 * calls newInstance() and returns a new mapper each time, while create() always returns the one
 * shared factory that InstanceHolder creates lazily on first use.
 */
package com.cymenex.zego.feature.startup.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TokensMapper_Factory implements Factory<TokensMapper> {
  @Override
  public TokensMapper get() {
    return newInstance();
  }

  public static TokensMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static TokensMapper newInstance() {
    return new TokensMapper();
  }

  public static final class InstanceHolder {
    private static final TokensMapper_Factory INSTANCE = new TokensMapper_Factory();

    private InstanceHolder() {}

    public static TokensMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
