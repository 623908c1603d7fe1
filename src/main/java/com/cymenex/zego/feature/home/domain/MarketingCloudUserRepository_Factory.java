/*
 * Builds a MarketingCloudUserRepository from four dependencies: a MonolithService, a
 * MarketingCloudUserMapper, an ApolloErrorParser and a Taqueria. create only stores the four
 * providers, so nothing is resolved at wiring time. Each get resolves all four and passes them to
 * newInstance, which calls the constructor with them in the same order.
 */
package com.cymenex.zego.feature.home.domain;

import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.MonolithService;
import com.cymenex.zego.network.error.ApolloErrorParser;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketingCloudUserRepository_Factory implements Factory<MarketingCloudUserRepository> {
  public final Provider<MonolithService> serviceProvider;

  // If this is backed by MarketingCloudUserMapper_Factory, each repository built here receives its
  // own new mapper, unless the component scopes the mapper.
  public final Provider<MarketingCloudUserMapper> mapperProvider;

  public final Provider<ApolloErrorParser> parserProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public MarketingCloudUserRepository_Factory(Provider<MonolithService> serviceProvider,
      Provider<MarketingCloudUserMapper> mapperProvider,
      Provider<ApolloErrorParser> parserProvider, Provider<Taqueria> taqueriaProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.parserProvider = parserProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public MarketingCloudUserRepository get() {
    // Java evaluates the arguments left to right, service first and Taqueria last. An exception
    // from any provider stops construction before the later providers are resolved.
    return newInstance(serviceProvider.get(), mapperProvider.get(), parserProvider.get(), taqueriaProvider.get());
  }

  public static MarketingCloudUserRepository_Factory create(Provider<MonolithService> serviceProvider,
      Provider<MarketingCloudUserMapper> mapperProvider,
      Provider<ApolloErrorParser> parserProvider, Provider<Taqueria> taqueriaProvider) {
    return new MarketingCloudUserRepository_Factory(serviceProvider, mapperProvider, parserProvider, taqueriaProvider);
  }

  public static MarketingCloudUserRepository newInstance(MonolithService service,
      MarketingCloudUserMapper mapper, ApolloErrorParser parser, Taqueria taqueria) {
    return new MarketingCloudUserRepository(service, mapper, parser, taqueria);
  }
}
