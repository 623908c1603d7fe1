/*
 * Builds the startup repository that fetches init info, taking its service, error parser and
 * query-data mapper from three injected providers. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() asks each provider once and passes the results to
 * newInstance, so every call yields a new repository. The static create and newInstance methods
 * expose the same two steps for callers that wire the graph by hand.
 */
package com.cymenex.zego.feature.startup.data;

import com.cymenex.zego.network.error.ApolloErrorParser;

import inject.InstanceProvider;

import service.MonolithService;

public final class FetchLaunchDarklyInitInfoRepository_Factory implements InstanceProvider<FetchLaunchDarklyInitInfoRepository> {
  private final InstanceProvider<MonolithService> monolithServiceProvider;

  private final InstanceProvider<ApolloErrorParser> errorParserProvider;

  private final InstanceProvider<MapUserInfoQueryDataToLaunchDarklyInitResult> mapUserInfoQueryDataToLaunchDarklyResultProvider;

  public FetchLaunchDarklyInitInfoRepository_Factory(
      InstanceProvider<MonolithService> monolithServiceProvider,
      InstanceProvider<ApolloErrorParser> errorParserProvider,
      InstanceProvider<MapUserInfoQueryDataToLaunchDarklyInitResult> mapUserInfoQueryDataToLaunchDarklyResultProvider) {
    this.monolithServiceProvider = monolithServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.mapUserInfoQueryDataToLaunchDarklyResultProvider = mapUserInfoQueryDataToLaunchDarklyResultProvider;
  }

  @Override
  public FetchLaunchDarklyInitInfoRepository get() {
    // Providers are queried in constructor-argument order on every call and nothing is cached
    // here, so whether dependencies are shared depends on how each provider is scoped.
    return newInstance(monolithServiceProvider.get(), errorParserProvider.get(), mapUserInfoQueryDataToLaunchDarklyResultProvider.get());
  }

  public static FetchLaunchDarklyInitInfoRepository_Factory create(
      InstanceProvider<MonolithService> monolithServiceProvider,
      InstanceProvider<ApolloErrorParser> errorParserProvider,
      InstanceProvider<MapUserInfoQueryDataToLaunchDarklyInitResult> mapUserInfoQueryDataToLaunchDarklyResultProvider) {
    return new FetchLaunchDarklyInitInfoRepository_Factory(monolithServiceProvider, errorParserProvider, mapUserInfoQueryDataToLaunchDarklyResultProvider);
  }

  public static FetchLaunchDarklyInitInfoRepository newInstance(MonolithService monolithService,
      ApolloErrorParser errorParser, MapUserInfoQueryDataToLaunchDarklyInitResult mapUserInfoQueryDataToLaunchDarklyResult) {
    // The argument order must match the repository constructor: service, then error parser, then
    // mapper.
    return new FetchLaunchDarklyInitInfoRepository(monolithService, errorParser, mapUserInfoQueryDataToLaunchDarklyResult);
  }
}
