/*
 * Builds UpdateConfirmationViewModel objects for Dagger from three providers: a SavedStateHandle,
 * an AnalyticsManager and an MtaMutableStore. The constructor and create only store the providers
 * and resolve none of them. get reads each provider once and passes the values to newInstance,
 * which calls the view model constructor in that same order.
 */
package com.cymenex.zego.feature.mta.common.presentation.update_confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateConfirmationViewModel_Factory implements Factory<UpdateConfirmationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public UpdateConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public UpdateConfirmationViewModel get() {
    // Every call reads all three providers afresh and builds a new view model. Whether the
    // dependencies are shared between view models depends on how those providers are scoped, not
    // on this factory.
    return newInstance(savedStateHandleProvider.get(), analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static UpdateConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new UpdateConfirmationViewModel_Factory(savedStateHandleProvider, analyticsManagerProvider, mtaMutableStoreProvider);
  }

  /**
   * Static so code that already holds the dependencies can build the view model without creating a
   * factory. Arguments are positional and must follow the constructor's order.
   */
  public static UpdateConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsManager analyticsManager, MtaMutableStore mtaMutableStore) {
    return new UpdateConfirmationViewModel(savedStateHandle, analyticsManager, mtaMutableStore);
  }
}
