/*
 * Creates DownloadDocumentUseCase objects for Dagger, each wrapping one DocumentsRepository taken
 * from the stored provider at the moment get is called.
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
public final class DownloadDocumentUseCase_Factory implements Factory<DownloadDocumentUseCase> {
  public final Provider<DocumentsRepository> repositoryProvider;

  public DownloadDocumentUseCase_Factory(Provider<DocumentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadDocumentUseCase get() {
    // The repository is fetched on every call, not at construction, so the binding is resolved
    // lazily and a new use case is built per request.
    return newInstance(repositoryProvider.get());
  }

  public static DownloadDocumentUseCase_Factory create(
      Provider<DocumentsRepository> repositoryProvider) {
    return new DownloadDocumentUseCase_Factory(repositoryProvider);
  }

  public static DownloadDocumentUseCase newInstance(DocumentsRepository repository) {
    return new DownloadDocumentUseCase(repository);
  }
}
