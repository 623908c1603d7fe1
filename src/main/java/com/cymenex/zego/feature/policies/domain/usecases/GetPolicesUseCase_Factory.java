/*
 * Builds GetPolicesUseCase objects from a provider of PoliciesRepository. create wraps the
 * provider in a factory, and get() later pulls a repository from it and passes that repository to
 * newInstance. newInstance also lets callers build a use case from a repository they already hold.
 */
package com.cymenex.zego.feature.policies.domain.usecases;

import com.cymenex.zego.feature.policies.data.PoliciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPolicesUseCase_Factory implements Factory<GetPolicesUseCase> {
  /**
   * The factory holds only this provider, never a repository, so each get() call asks it for one
   * again.
   */
  public final Provider<PoliciesRepository> repositoryProvider;

  public GetPolicesUseCase_Factory(Provider<PoliciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPolicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPolicesUseCase_Factory create(
      Provider<PoliciesRepository> repositoryProvider) {
    return new GetPolicesUseCase_Factory(repositoryProvider);
  }

  public static GetPolicesUseCase newInstance(PoliciesRepository repository) {
    return new GetPolicesUseCase(repository);
  }
}
