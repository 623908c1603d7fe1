/*
 * Dagger factory producing FetchUserStatusJob from a FetchUserStatusUseCase provider and a
 * Taqueria provider. Each get() builds a new job. When this factory is wired in as the
 * FetchUserStatusJob provider of CheckUserPolicyJob_Factory, this is the object that factory
 * receives.
 */
package com.cymenex.zego.feature.startup.job;

import com.cymenex.zego.feature.startup.domain.FetchUserStatusUseCase;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchUserStatusJob_Factory implements Factory<FetchUserStatusJob> {
  public final Provider<FetchUserStatusUseCase> fetchUserStatusUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public FetchUserStatusJob_Factory(
      Provider<FetchUserStatusUseCase> fetchUserStatusUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.fetchUserStatusUseCaseProvider = fetchUserStatusUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public FetchUserStatusJob get() {
    // The use case provider is called first. If it or the Taqueria provider fails, the exception
    // reaches the caller of get().
    return newInstance(fetchUserStatusUseCaseProvider.get(), taqueriaProvider.get());
  }

  public static FetchUserStatusJob_Factory create(
      Provider<FetchUserStatusUseCase> fetchUserStatusUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new FetchUserStatusJob_Factory(fetchUserStatusUseCaseProvider, taqueriaProvider);
  }

  public static FetchUserStatusJob newInstance(FetchUserStatusUseCase fetchUserStatusUseCase,
      Taqueria taqueria) {
    return new FetchUserStatusJob(fetchUserStatusUseCase, taqueria);
  }
}
