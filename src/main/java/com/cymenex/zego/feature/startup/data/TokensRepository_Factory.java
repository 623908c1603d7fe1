/*
 * Builds TokensRepository objects from six providers: the I/O coroutine context, BffService,
 * ApolloErrorParser, TokensProvider, TokensMapper and a Taqueria. The providers are stored at
 * construction and read only when get() runs, so each get() resolves all six afresh and returns a
 * new repository. TokensMapper_Factory in this package is itself a Provider<TokensMapper> and can
 * fill the mapper slot.
 */
package com.cymenex.zego.feature.startup.data;

import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.BffService;
import com.cymenex.zego.network.error.ApolloErrorParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@ScopeMetadata
public final class TokensRepository_Factory implements Factory<TokensRepository> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<BffService> bffServiceProvider;

  private final Provider<ApolloErrorParser> errorParserProvider;

  private final Provider<TokensProvider> tokensProvider;

  private final Provider<TokensMapper> tokensMapperProvider;

  private final Provider<Taqueria> loggerProvider;

  public TokensRepository_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<BffService> bffServiceProvider, Provider<ApolloErrorParser> errorParserProvider,
      Provider<TokensProvider> tokensProvider, Provider<TokensMapper> tokensMapperProvider,
      Provider<Taqueria> loggerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.bffServiceProvider = bffServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.tokensProvider = tokensProvider;
    this.tokensMapperProvider = tokensMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TokensRepository get() {
    // Providers are called left to right in constructor order. The factory keeps no reference to
    // what it builds, so two get() calls give two distinct repositories.
    return newInstance(coroutineContextProvider.get(), bffServiceProvider.get(), errorParserProvider.get(), tokensProvider.get(), tokensMapperProvider.get(), loggerProvider.get());
  }

  public static TokensRepository_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BffService> bffServiceProvider, Provider<ApolloErrorParser> errorParserProvider,
      Provider<TokensProvider> tokensProvider, Provider<TokensMapper> tokensMapperProvider,
      Provider<Taqueria> loggerProvider) {
    return new TokensRepository_Factory(coroutineContextProvider, bffServiceProvider, errorParserProvider, tokensProvider, tokensMapperProvider, loggerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all six
   * dependencies; it passes them straight to the constructor in the same order.
   */
  public static TokensRepository newInstance(CoroutineContext coroutineContext,
      BffService bffService, ApolloErrorParser errorParser, TokensProvider tokensProvider,
      TokensMapper tokensMapper, Taqueria logger) {
    return new TokensRepository(coroutineContext, bffService, errorParser, tokensProvider, tokensMapper, logger);
  }
}
