/*
 * Builds CreateMtaQuoteUseCase from a CreateMtaQuoteRepository and a kotlin CoroutineContext. The
 * class records the IoCoroutineContext qualifier, which marks that the context it needs is the
 * binding tagged with that qualifier rather than an unqualified CoroutineContext. get() resolves
 * both providers and forwards them to newInstance.
 */
package com.cymenex.zego.feature.mta.common.domain.usecase;

import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository;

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
public final class CreateMtaQuoteUseCase_Factory implements Factory<CreateMtaQuoteUseCase> {
  public final Provider<CreateMtaQuoteRepository> repositoryProvider;

  public final Provider<CoroutineContext> contextProvider;

  public CreateMtaQuoteUseCase_Factory(Provider<CreateMtaQuoteRepository> repositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateMtaQuoteUseCase get() {
    // No scope is recorded, so each call yields a new use case. Whether the repository inside it
    // is new depends on what the repository provider returns.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static CreateMtaQuoteUseCase_Factory create(
      Provider<CreateMtaQuoteRepository> repositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    return new CreateMtaQuoteUseCase_Factory(repositoryProvider, contextProvider);
  }

  public static CreateMtaQuoteUseCase newInstance(CreateMtaQuoteRepository repository,
      CoroutineContext context) {
    return new CreateMtaQuoteUseCase(repository, context);
  }
}
