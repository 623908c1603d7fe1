/*
 * Builds FetchWorkProviderUseCase from a WorkProviderRepository and a CoroutineContext, each taken
 * from its provider when get runs. QualifierMetadata records the IoCoroutineContext qualifier, so
 * one of these inputs must come from a binding that carries that qualifier. No scope is recorded,
 * so every get returns a new use case that holds whatever repository instance repositoryProvider
 * hands back.
 */
package com.cymenex.zego.feature.minevia.usecase;

import com.cymenex.zego.feature.minevia.repository.WorkProviderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchWorkProviderUseCase_Factory implements Factory<FetchWorkProviderUseCase> {
  public final Provider<WorkProviderRepository> repositoryProvider;

  public final Provider<CoroutineContext> contextProvider;

  public FetchWorkProviderUseCase_Factory(Provider<WorkProviderRepository> repositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchWorkProviderUseCase get() {
    // Both providers are queried on each call, and this factory caches nothing.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static FetchWorkProviderUseCase_Factory create(
      Provider<WorkProviderRepository> repositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    return new FetchWorkProviderUseCase_Factory(repositoryProvider, contextProvider);
  }

  public static FetchWorkProviderUseCase newInstance(WorkProviderRepository repository,
      CoroutineContext context) {
    return new FetchWorkProviderUseCase(repository, context);
  }
}
