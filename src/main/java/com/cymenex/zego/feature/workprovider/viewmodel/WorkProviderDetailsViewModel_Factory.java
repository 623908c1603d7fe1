/*
 * Builds WorkProviderDetailsViewModel objects from a WorkProviderStateHandler provider. get
 * fetches a handler and passes it to newInstance. create wraps a provider and newInstance takes a
 * ready handler.
 */
package com.cymenex.zego.feature.workprovider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkProviderDetailsViewModel_Factory implements Factory<WorkProviderDetailsViewModel> {
  /**
   * Whether each call gets a new handler or a shared one depends on how the provider is bound.
   */
  public final Provider<WorkProviderStateHandler> handlerProvider;

  public WorkProviderDetailsViewModel_Factory(
      Provider<WorkProviderStateHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public WorkProviderDetailsViewModel get() {
    // Resolves the handler at call time rather than at construction, so every view model gets the
    // provider's current result.
    return newInstance(handlerProvider.get());
  }

  public static WorkProviderDetailsViewModel_Factory create(
      Provider<WorkProviderStateHandler> handlerProvider) {
    return new WorkProviderDetailsViewModel_Factory(handlerProvider);
  }

  public static WorkProviderDetailsViewModel newInstance(WorkProviderStateHandler handler) {
    return new WorkProviderDetailsViewModel(handler);
  }
}
