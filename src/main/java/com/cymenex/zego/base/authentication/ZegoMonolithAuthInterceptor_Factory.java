/*
 * Supplies ZegoMonolithAuthInterceptor instances from a single TokensProvider Provider. create()
 * stores the provider, and each get() resolves it and passes it to newInstance(), which calls the
 * constructor. No scope is declared, so each call gives a new interceptor.
 */
package com.cymenex.zego.base.authentication;

import com.cymenex.zego.auth.TokensProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZegoMonolithAuthInterceptor_Factory implements Factory<ZegoMonolithAuthInterceptor> {
  public final Provider<TokensProvider> tokensProvider;

  public ZegoMonolithAuthInterceptor_Factory(Provider<TokensProvider> tokensProvider) {
    this.tokensProvider = tokensProvider;
  }

  @Override
  public ZegoMonolithAuthInterceptor get() {
    // The tokens provider is resolved here on each call, not once at construction.
    return newInstance(tokensProvider.get());
  }

  public static ZegoMonolithAuthInterceptor_Factory create(
      Provider<TokensProvider> tokensProvider) {
    return new ZegoMonolithAuthInterceptor_Factory(tokensProvider);
  }

  public static ZegoMonolithAuthInterceptor newInstance(TokensProvider tokensProvider) {
    return new ZegoMonolithAuthInterceptor(tokensProvider);
  }
}
