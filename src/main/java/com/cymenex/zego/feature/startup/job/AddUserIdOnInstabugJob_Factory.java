/*
 * Dagger factory that builds an AddUserIdOnInstabugJob from a FetchUserInfoUseCase and a Taqueria,
 * each obtained from a stored Provider. get() resolves both providers and forwards them to
 * newInstance, which calls the job's constructor. Nothing is cached, so each get() returns a new
 * job.
 */
package com.cymenex.zego.feature.startup.job;

import com.cymenex.zego.feature.startup.domain.FetchUserInfoUseCase;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddUserIdOnInstabugJob_Factory implements Factory<AddUserIdOnInstabugJob> {
  public final Provider<FetchUserInfoUseCase> fetchUserInfoUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public AddUserIdOnInstabugJob_Factory(Provider<FetchUserInfoUseCase> fetchUserInfoUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.fetchUserInfoUseCaseProvider = fetchUserInfoUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public AddUserIdOnInstabugJob get() {
    // FetchUserInfoUseCase is resolved before Taqueria, matching the constructor order. A provider
    // exception propagates and no job is made.
    return newInstance(fetchUserInfoUseCaseProvider.get(), taqueriaProvider.get());
  }

  public static AddUserIdOnInstabugJob_Factory create(
      Provider<FetchUserInfoUseCase> fetchUserInfoUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new AddUserIdOnInstabugJob_Factory(fetchUserInfoUseCaseProvider, taqueriaProvider);
  }

  public static AddUserIdOnInstabugJob newInstance(FetchUserInfoUseCase fetchUserInfoUseCase,
      Taqueria taqueria) {
    return new AddUserIdOnInstabugJob(fetchUserInfoUseCase, taqueria);
  }
}
