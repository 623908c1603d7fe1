/*
 * Builds FetchTokensUseCase from a TokensRepository, a Taqueria and the I/O coroutine context. The
 * providers are held in fields and queried only inside get(), so every get() returns a new use
 * case built from whatever the providers return at that moment. TokensRepository_Factory is itself
 * a Provider<TokensRepository> and can fill the repository slot, which forms a chain down to
 * TokensMapper.
 */
package com.cymenex.zego.feature.startup.domain;

import com.cymenex.zego.feature.startup.data.TokensRepository;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@ScopeMetadata
public final class FetchTokensUseCase_Factory implements Factory<FetchTokensUseCase> {
  public final Provider<TokensRepository> tokensRepositoryProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchTokensUseCase_Factory(Provider<TokensRepository> tokensRepositoryProvider,
      Provider<Taqueria> taqueriaProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FetchTokensUseCase get() {
    // Nothing is cached. Two calls produce two use cases, and if the repository provider is a bare
    // TokensRepository_Factory, they produce two repositories as well.
    return newInstance(tokensRepositoryProvider.get(), taqueriaProvider.get(), coroutineContextProvider.get());
  }

  public static FetchTokensUseCase_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider, Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchTokensUseCase_Factory(tokensRepositoryProvider, taqueriaProvider, coroutineContextProvider);
  }

  public static FetchTokensUseCase newInstance(TokensRepository tokensRepository, Taqueria taqueria,
      CoroutineContext coroutineContext) {
    return new FetchTokensUseCase(tokensRepository, taqueria, coroutineContext);
  }
}
