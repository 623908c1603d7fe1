/*
 * Builds PolicyDocumentUseCase objects for Dagger from a stored DocumentsRepository provider. Each
 * get() asks that provider for a repository and passes it to newInstance, so every call constructs
 * a new use case.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import com.cymenex.zego.feature.documents.domain.DocumentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyDocumentUseCase_Factory implements Factory<PolicyDocumentUseCase> {
  public final Provider<DocumentsRepository> repositoryProvider;

  public PolicyDocumentUseCase_Factory(Provider<DocumentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PolicyDocumentUseCase get() {
    // The repository is fetched when get() runs, not when the factory is built, so the
    // repository's own binding decides whether instances are shared.
    return newInstance(repositoryProvider.get());
  }

  public static PolicyDocumentUseCase_Factory create(
      Provider<DocumentsRepository> repositoryProvider) {
    return new PolicyDocumentUseCase_Factory(repositoryProvider);
  }

  public static PolicyDocumentUseCase newInstance(DocumentsRepository repository) {
    return new PolicyDocumentUseCase(repository);
  }
}
