/*
 * Builds FetchUserStatusUseCase from seven dependencies: a UserDataStore, a UserProvider, a
 * SenseBffApi, a FetchPrimaryPolicyProductTypeUseCase, a FeatureFlag, a Taqueria and the I/O
 * coroutine context. The providers are captured at construction and resolved only in get(), which
 * forwards them to newInstance() in constructor order. Each call therefore builds a new use case,
 * along with whatever new objects the providers return. The nested use case can come from
 * FetchPrimaryPolicyProductTypeUseCase_Factory, which in turn pulls a PoliciesRepository.
 */
package com.cymenex.zego.feature.startup.domain;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.SenseBffApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The qualifier recorded here belongs to the CoroutineContext argument; the other six dependencies
 * are unqualified.
 */
@DaggerGenerated
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@ScopeMetadata
public final class FetchUserStatusUseCase_Factory implements Factory<FetchUserStatusUseCase> {
  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<UserProvider> userProvider;

  public final Provider<SenseBffApi> senseBffApiProvider;

  /**
   * Queried once per get(). With a plain factory behind it, each status use case receives its own
   * primary policy product type use case rather than a shared one.
   */
  public final Provider<FetchPrimaryPolicyProductTypeUseCase> fetchPrimaryPolicyProductTypeUseCaseProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchUserStatusUseCase_Factory(Provider<UserDataStore> userDataStoreProvider,
      Provider<UserProvider> userProvider, Provider<SenseBffApi> senseBffApiProvider,
      Provider<FetchPrimaryPolicyProductTypeUseCase> fetchPrimaryPolicyProductTypeUseCaseProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
    this.userProvider = userProvider;
    this.senseBffApiProvider = senseBffApiProvider;
    this.fetchPrimaryPolicyProductTypeUseCaseProvider = fetchPrimaryPolicyProductTypeUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FetchUserStatusUseCase get() {
    // All seven providers are called left to right before the constructor runs, so a failure in a
    // later provider discards the objects already obtained from earlier ones.
    return newInstance(userDataStoreProvider.get(), userProvider.get(), senseBffApiProvider.get(), fetchPrimaryPolicyProductTypeUseCaseProvider.get(), featureFlagProvider.get(), taqueriaProvider.get(), coroutineContextProvider.get());
  }

  public static FetchUserStatusUseCase_Factory create(
      Provider<UserDataStore> userDataStoreProvider, Provider<UserProvider> userProvider,
      Provider<SenseBffApi> senseBffApiProvider,
      Provider<FetchPrimaryPolicyProductTypeUseCase> fetchPrimaryPolicyProductTypeUseCaseProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchUserStatusUseCase_Factory(userDataStoreProvider, userProvider, senseBffApiProvider, fetchPrimaryPolicyProductTypeUseCaseProvider, featureFlagProvider, taqueriaProvider, coroutineContextProvider);
  }

  /**
   * Direct constructor call for callers that already hold all seven dependencies; the argument
   * order mirrors the constructor.
   */
  public static FetchUserStatusUseCase newInstance(UserDataStore userDataStore,
      UserProvider userProvider, SenseBffApi senseBffApi,
      FetchPrimaryPolicyProductTypeUseCase fetchPrimaryPolicyProductTypeUseCase,
      FeatureFlag featureFlag, Taqueria taqueria, CoroutineContext coroutineContext) {
    return new FetchUserStatusUseCase(userDataStore, userProvider, senseBffApi, fetchPrimaryPolicyProductTypeUseCase, featureFlag, taqueria, coroutineContext);
  }
}
