/*
 * Assembles GetDocumentsUseCase objects for Dagger from a DocumentsRepository and a
 * GetDocumentsAnalyticsHandler. Both are held as providers and resolved only when get is called.
 */
package com.cymenex.zego.feature.documents.domain;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDocumentsUseCase_Factory implements Factory<GetDocumentsUseCase> {
  public final Provider<DocumentsRepository> repositoryProvider;

  public final Provider<GetDocumentsAnalyticsHandler> handlerProvider;

  public GetDocumentsUseCase_Factory(Provider<DocumentsRepository> repositoryProvider,
      Provider<GetDocumentsAnalyticsHandler> handlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public GetDocumentsUseCase get() {
    // Repository first, handler second: this mirrors newInstance and the use case constructor, and
    // each call yields a new use case from freshly resolved values.
    return newInstance(repositoryProvider.get(), handlerProvider.get());
  }

  public static GetDocumentsUseCase_Factory create(Provider<DocumentsRepository> repositoryProvider,
      Provider<GetDocumentsAnalyticsHandler> handlerProvider) {
    return new GetDocumentsUseCase_Factory(repositoryProvider, handlerProvider);
  }

  public static GetDocumentsUseCase newInstance(DocumentsRepository repository,
      GetDocumentsAnalyticsHandler handler) {
    return new GetDocumentsUseCase(repository, handler);
  }
}
