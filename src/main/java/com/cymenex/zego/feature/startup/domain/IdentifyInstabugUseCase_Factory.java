/*
 * Builds the identify use case from a FetchUserInfoUseCase and a Taqueria. get() resolves both
 * providers on each call and constructs a new use case via newInstance().
 * FetchUserInfoUseCase_Factory is a Provider<FetchUserInfoUseCase>, so the chain can run through
 * it to UserInfoRepository and its MonolithService, UserDataStore and Taqueria.
 */
package com.cymenex.zego.feature.startup.domain;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IdentifyInstabugUseCase_Factory implements Factory<IdentifyInstabugUseCase> {
  public final Provider<FetchUserInfoUseCase> fetchUserInfoUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public IdentifyInstabugUseCase_Factory(
      Provider<FetchUserInfoUseCase> fetchUserInfoUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.fetchUserInfoUseCaseProvider = fetchUserInfoUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public IdentifyInstabugUseCase get() {
    // No instance is kept, so each get() also asks the provider for a FetchUserInfoUseCase.
    return newInstance(fetchUserInfoUseCaseProvider.get(), taqueriaProvider.get());
  }

  public static IdentifyInstabugUseCase_Factory create(
      Provider<FetchUserInfoUseCase> fetchUserInfoUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new IdentifyInstabugUseCase_Factory(fetchUserInfoUseCaseProvider, taqueriaProvider);
  }

  public static IdentifyInstabugUseCase newInstance(FetchUserInfoUseCase fetchUserInfoUseCase,
      Taqueria taqueria) {
    return new IdentifyInstabugUseCase(fetchUserInfoUseCase, taqueria);
  }
}
