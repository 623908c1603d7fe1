/*
 * Creates the token-fetching repository from five injected providers: dispatchers, backend
 * service, error parser, token mapper and logger. The providers are stored at construction and
 * resolved only inside get(), which hands the fresh values to newInstance. The static create and
 * newInstance methods expose the same two steps for wiring outside the generated graph.
 */
package com.cymenex.zego.feature.startup.data;

import com.cymenex.zego.network.error.ApolloErrorParser;

import dispatch.AppDispatchers;

import inject.InstanceProvider;

import logging.Logger;

import service.BffService;

public final class FetchTokensRepository_Factory implements InstanceProvider<FetchTokensRepository> {
  private final InstanceProvider<AppDispatchers> dispatcherProvider;

  private final InstanceProvider<BffService> bffServiceProvider;

  private final InstanceProvider<ApolloErrorParser> errorParserProvider;

  private final InstanceProvider<TokensMapper> tokensMapperProvider;

  private final InstanceProvider<Logger> loggerProvider;

  public FetchTokensRepository_Factory(InstanceProvider<AppDispatchers> dispatcherProvider,
      InstanceProvider<BffService> bffServiceProvider, InstanceProvider<ApolloErrorParser> errorParserProvider,
      InstanceProvider<TokensMapper> tokensMapperProvider, InstanceProvider<Logger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.bffServiceProvider = bffServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.tokensMapperProvider = tokensMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FetchTokensRepository get() {
    // Each call resolves all five providers and builds a new repository, and if any provider
    // throws, no repository is made.
    return newInstance(dispatcherProvider.get(), bffServiceProvider.get(), errorParserProvider.get(), tokensMapperProvider.get(), loggerProvider.get());
  }

  public static FetchTokensRepository_Factory create(InstanceProvider<AppDispatchers> dispatcherProvider,
      InstanceProvider<BffService> bffServiceProvider, InstanceProvider<ApolloErrorParser> errorParserProvider,
      InstanceProvider<TokensMapper> tokensMapperProvider, InstanceProvider<Logger> loggerProvider) {
    return new FetchTokensRepository_Factory(dispatcherProvider, bffServiceProvider, errorParserProvider, tokensMapperProvider, loggerProvider);
  }

  public static FetchTokensRepository newInstance(AppDispatchers dispatcher,
      BffService bffService, ApolloErrorParser errorParser, TokensMapper tokensMapper, Logger logger) {
    // Arguments are positional, but every parameter type here differs, so a mismatched order fails
    // to compile.
    return new FetchTokensRepository(dispatcher, bffService, errorParser, tokensMapper, logger);
  }
}
