/*
 * Dagger factory for CheckUserPolicyJob, which has seven dependencies, more than any other factory
 * here: user session, tokens, policy fetching, primary policy product type, the policy type
 * repository, a FetchUserStatusJob and Taqueria. get() pulls one value from each provider in
 * constructor order and passes them to newInstance. FetchUserStatusJob is itself received through
 * a Provider, so the job built here gets whatever that binding supplies. If
 * FetchUserStatusJob_Factory is wired in, every CheckUserPolicyJob gets a fresh
 * FetchUserStatusJob.
 */
package com.cymenex.zego.feature.startup.job;

import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase;
import com.cymenex.zego.feature.startup.data.UserPolicyTypeRepository;
import com.cymenex.zego.feature.startup.domain.FetchPrimaryPolicyProductTypeUseCase;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUserPolicyJob_Factory implements Factory<CheckUserPolicyJob> {
  /**
   * Supplies the UserProvider passed as the first constructor argument. The field name differs
   * from its type, so match it by position, not by name.
   */
  public final Provider<UserProvider> userSessionProvider;

  public final Provider<TokensProvider> tokensProvider;

  public final Provider<GetPolicesUseCase> getPolicesUseCaseProvider;

  public final Provider<FetchPrimaryPolicyProductTypeUseCase> fetchPrimaryPolicyProductTypeUseCaseProvider;

  public final Provider<UserPolicyTypeRepository> userPolicyTypeRepositoryProvider;

  /**
   * Any Provider of FetchUserStatusJob fits here, including FetchUserStatusJob_Factory, because a
   * Dagger Factory is also a Provider.
   */
  public final Provider<FetchUserStatusJob> fetchUserStatusJobProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public CheckUserPolicyJob_Factory(Provider<UserProvider> userSessionProvider,
      Provider<TokensProvider> tokensProvider,
      Provider<GetPolicesUseCase> getPolicesUseCaseProvider,
      Provider<FetchPrimaryPolicyProductTypeUseCase> fetchPrimaryPolicyProductTypeUseCaseProvider,
      Provider<UserPolicyTypeRepository> userPolicyTypeRepositoryProvider,
      Provider<FetchUserStatusJob> fetchUserStatusJobProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.userSessionProvider = userSessionProvider;
    this.tokensProvider = tokensProvider;
    this.getPolicesUseCaseProvider = getPolicesUseCaseProvider;
    this.fetchPrimaryPolicyProductTypeUseCaseProvider = fetchPrimaryPolicyProductTypeUseCaseProvider;
    this.userPolicyTypeRepositoryProvider = userPolicyTypeRepositoryProvider;
    this.fetchUserStatusJobProvider = fetchUserStatusJobProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public CheckUserPolicyJob get() {
    // Seven lookups happen per call, in parameter order. If, say, the third provider throws, the
    // first two values are discarded and no job is built.
    return newInstance(userSessionProvider.get(), tokensProvider.get(), getPolicesUseCaseProvider.get(), fetchPrimaryPolicyProductTypeUseCaseProvider.get(), userPolicyTypeRepositoryProvider.get(), fetchUserStatusJobProvider.get(), taqueriaProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the seven providers in the same order and
   * stores them unchanged.
   */
  public static CheckUserPolicyJob_Factory create(Provider<UserProvider> userSessionProvider,
      Provider<TokensProvider> tokensProvider,
      Provider<GetPolicesUseCase> getPolicesUseCaseProvider,
      Provider<FetchPrimaryPolicyProductTypeUseCase> fetchPrimaryPolicyProductTypeUseCaseProvider,
      Provider<UserPolicyTypeRepository> userPolicyTypeRepositoryProvider,
      Provider<FetchUserStatusJob> fetchUserStatusJobProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new CheckUserPolicyJob_Factory(userSessionProvider, tokensProvider, getPolicesUseCaseProvider, fetchPrimaryPolicyProductTypeUseCaseProvider, userPolicyTypeRepositoryProvider, fetchUserStatusJobProvider, taqueriaProvider);
  }

  /**
   * Builds the job directly from dependencies the caller already holds, bypassing all providers.
   * Values are forwarded as given, with no null checks.
   */
  public static CheckUserPolicyJob newInstance(UserProvider userProvider,
      TokensProvider tokensProvider, GetPolicesUseCase getPolicesUseCase,
      FetchPrimaryPolicyProductTypeUseCase fetchPrimaryPolicyProductTypeUseCase,
      UserPolicyTypeRepository userPolicyTypeRepository, FetchUserStatusJob fetchUserStatusJob,
      Taqueria taqueria) {
    return new CheckUserPolicyJob(userProvider, tokensProvider, getPolicesUseCase, fetchPrimaryPolicyProductTypeUseCase, userPolicyTypeRepository, fetchUserStatusJob, taqueria);
  }
}
