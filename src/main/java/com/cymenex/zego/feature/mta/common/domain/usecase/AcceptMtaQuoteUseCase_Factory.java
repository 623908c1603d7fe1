/*
 * Builds AcceptMtaQuoteUseCase from an AcceptMtaQuoteRepository and a
 * PayAppTransactionUrlRepository. get() resolves both providers and passes them, repository first,
 * to newInstance, which calls the constructor. Nothing is scoped here, so each call makes a new
 * use case. The URL repository it receives comes from a binding whose own factory records a
 * Singleton scope.
 */
package com.cymenex.zego.feature.mta.common.domain.usecase;

import com.cymenex.zego.feature.mta.common.data.AcceptMtaQuoteRepository;
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptMtaQuoteUseCase_Factory implements Factory<AcceptMtaQuoteUseCase> {
  public final Provider<AcceptMtaQuoteRepository> repositoryProvider;

  public final Provider<PayAppTransactionUrlRepository> urlRepositoryProvider;

  public AcceptMtaQuoteUseCase_Factory(Provider<AcceptMtaQuoteRepository> repositoryProvider,
      Provider<PayAppTransactionUrlRepository> urlRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.urlRepositoryProvider = urlRepositoryProvider;
  }

  @Override
  public AcceptMtaQuoteUseCase get() {
    // Both providers are resolved here, not in the constructor, so neither repository is built
    // until a use case is actually requested.
    return newInstance(repositoryProvider.get(), urlRepositoryProvider.get());
  }

  public static AcceptMtaQuoteUseCase_Factory create(
      Provider<AcceptMtaQuoteRepository> repositoryProvider,
      Provider<PayAppTransactionUrlRepository> urlRepositoryProvider) {
    return new AcceptMtaQuoteUseCase_Factory(repositoryProvider, urlRepositoryProvider);
  }

  public static AcceptMtaQuoteUseCase newInstance(AcceptMtaQuoteRepository repository,
      PayAppTransactionUrlRepository urlRepository) {
    return new AcceptMtaQuoteUseCase(repository, urlRepository);
  }
}
