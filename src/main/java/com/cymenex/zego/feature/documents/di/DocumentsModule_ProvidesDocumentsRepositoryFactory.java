/*
 * Binds the DocumentsRepository interface to DocumentsRepositoryImpl for Dagger: get takes an
 * implementation from the wrapped provider and returns it typed as the interface. Code that asks
 * for DocumentsRepository therefore receives whatever instance the DocumentsRepositoryImpl binding
 * supplies.
 */
package com.cymenex.zego.feature.documents.di;

import com.cymenex.zego.feature.documents.data.DocumentsRepositoryImpl;
import com.cymenex.zego.feature.documents.domain.DocumentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DocumentsModule_ProvidesDocumentsRepositoryFactory implements Factory<DocumentsRepository> {
  public final Provider<DocumentsRepositoryImpl> repositoryImplProvider;

  public DocumentsModule_ProvidesDocumentsRepositoryFactory(
      Provider<DocumentsRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public DocumentsRepository get() {
    return providesDocumentsRepository(repositoryImplProvider.get());
  }

  public static DocumentsModule_ProvidesDocumentsRepositoryFactory create(
      Provider<DocumentsRepositoryImpl> repositoryImplProvider) {
    return new DocumentsModule_ProvidesDocumentsRepositoryFactory(repositoryImplProvider);
  }

  public static DocumentsRepository providesDocumentsRepository(
      DocumentsRepositoryImpl repositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException on a null argument, so a null never
    // escapes as a DocumentsRepository; otherwise the same object comes back unchanged.
    return Preconditions.checkNotNullFromProvides(repositoryImpl);
  }
}
