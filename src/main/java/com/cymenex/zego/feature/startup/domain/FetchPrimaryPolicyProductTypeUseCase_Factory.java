/*
 * Builds FetchPrimaryPolicyProductTypeUseCase from a PoliciesRepository, a Taqueria and the I/O
 * coroutine context. Each get() resolves all three providers at call time and returns a new use
 * case through newInstance(), the only place that calls the constructor.
 * FetchUserStatusUseCase_Factory takes a provider of this use case, so a factory built here can
 * feed that one.
 */
package com.cymenex.zego.feature.startup.domain;

import com.cymenex.zego.feature.policies.data.PoliciesRepository;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Marks the CoroutineContext dependency as the IoCoroutineContext-qualified binding; the other two
 * dependencies carry no qualifier.
 */
@DaggerGenerated
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@ScopeMetadata
public final class FetchPrimaryPolicyProductTypeUseCase_Factory implements Factory<FetchPrimaryPolicyProductTypeUseCase> {
  public final Provider<PoliciesRepository> policiesRepositoryProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchPrimaryPolicyProductTypeUseCase_Factory(
      Provider<PoliciesRepository> policiesRepositoryProvider,
      Provider<Taqueria> taqueriaProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.policiesRepositoryProvider = policiesRepositoryProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FetchPrimaryPolicyProductTypeUseCase get() {
    // Providers are resolved in constructor order: the repository first, then the Taqueria, then
    // the context.
    return newInstance(policiesRepositoryProvider.get(), taqueriaProvider.get(), coroutineContextProvider.get());
  }

  public static FetchPrimaryPolicyProductTypeUseCase_Factory create(
      Provider<PoliciesRepository> policiesRepositoryProvider,
      Provider<Taqueria> taqueriaProvider, Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchPrimaryPolicyProductTypeUseCase_Factory(policiesRepositoryProvider, taqueriaProvider, coroutineContextProvider);
  }

  public static FetchPrimaryPolicyProductTypeUseCase newInstance(
      PoliciesRepository policiesRepository, Taqueria taqueria,
      CoroutineContext coroutineContext) {
    return new FetchPrimaryPolicyProductTypeUseCase(policiesRepository, taqueria, coroutineContext);
  }
}
