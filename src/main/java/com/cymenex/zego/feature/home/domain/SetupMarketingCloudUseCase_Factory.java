/*
 * Builds SetupMarketingCloudUseCase from a MarketingCloudUserRepository, which the component can
 * take from MarketingCloudUserRepository_Factory. get resolves the repository provider on each
 * call and hands the result to newInstance. newInstance on its own serves callers that already
 * hold a repository.
 */
package com.cymenex.zego.feature.home.domain;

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
public final class SetupMarketingCloudUseCase_Factory implements Factory<SetupMarketingCloudUseCase> {
  public final Provider<MarketingCloudUserRepository> repositoryProvider;

  public SetupMarketingCloudUseCase_Factory(
      Provider<MarketingCloudUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetupMarketingCloudUseCase get() {
    // Returns a new use case on every call. Whether the repository passed in is new or shared is
    // decided by the provider's scoping, not here.
    return newInstance(repositoryProvider.get());
  }

  public static SetupMarketingCloudUseCase_Factory create(
      Provider<MarketingCloudUserRepository> repositoryProvider) {
    return new SetupMarketingCloudUseCase_Factory(repositoryProvider);
  }

  public static SetupMarketingCloudUseCase newInstance(
      MarketingCloudUserRepository repository) {
    return new SetupMarketingCloudUseCase(repository);
  }
}
