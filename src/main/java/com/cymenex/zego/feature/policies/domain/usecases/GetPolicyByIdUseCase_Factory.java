/*
 * Builds GetPolicyByIdUseCase objects from two providers, one for PoliciesRepository and one for
 * Taqueria. create only stores the providers, so no dependency is resolved until get() runs. get()
 * draws one value from each provider and hands both to newInstance, which calls the use case
 * constructor with the repository first and the Taqueria second.
 */
package com.cymenex.zego.feature.policies.domain.usecases;

import com.cymenex.zego.feature.policies.data.PoliciesRepository;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPolicyByIdUseCase_Factory implements Factory<GetPolicyByIdUseCase> {
  public final Provider<PoliciesRepository> repositoryProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public GetPolicyByIdUseCase_Factory(Provider<PoliciesRepository> repositoryProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public GetPolicyByIdUseCase get() {
    // Both providers are resolved again on every call. A new use case comes back each time,
    // whether or not the providers reuse the objects they return.
    return newInstance(repositoryProvider.get(), taqueriaProvider.get());
  }

  public static GetPolicyByIdUseCase_Factory create(
      Provider<PoliciesRepository> repositoryProvider, Provider<Taqueria> taqueriaProvider) {
    return new GetPolicyByIdUseCase_Factory(repositoryProvider, taqueriaProvider);
  }

  public static GetPolicyByIdUseCase newInstance(PoliciesRepository repository, Taqueria taqueria) {
    return new GetPolicyByIdUseCase(repository, taqueria);
  }
}
