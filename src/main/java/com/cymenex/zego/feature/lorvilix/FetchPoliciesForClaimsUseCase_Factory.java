/*
 * Builds FetchPoliciesForClaimsUseCase from a PoliciesRepository and a CoroutineContext.
 * @QualifierMetadata records com.cymenex.zego.di.IoCoroutineContext, so the injected dependencies
 * are looked up with that qualifier and not through an unqualified CoroutineContext binding. get()
 * resolves both providers and hands them to newInstance, while create() only stores the providers.
 */
package com.cymenex.zego.feature.lorvilix;

import com.cymenex.zego.feature.policies.data.PoliciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class FetchPoliciesForClaimsUseCase_Factory implements Factory<FetchPoliciesForClaimsUseCase> {
  public final Provider<PoliciesRepository> repositoryProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchPoliciesForClaimsUseCase_Factory(Provider<PoliciesRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FetchPoliciesForClaimsUseCase get() {
    // The repository is resolved before the context, matching the order of the constructor's
    // parameters; each call yields a new use case.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static FetchPoliciesForClaimsUseCase_Factory create(
      Provider<PoliciesRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchPoliciesForClaimsUseCase_Factory(repositoryProvider, coroutineContextProvider);
  }

  public static FetchPoliciesForClaimsUseCase newInstance(PoliciesRepository repository,
      CoroutineContext coroutineContext) {
    return new FetchPoliciesForClaimsUseCase(repository, coroutineContext);
  }
}
