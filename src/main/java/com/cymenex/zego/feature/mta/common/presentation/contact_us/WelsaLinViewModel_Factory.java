/*
 * Supplies WelsaLinViewModel with its saved-state handle, analytics manager and MTA store,
 * resolving all three providers on each get(). The store type is the one MtaMutableStore_Factory
 * records as ActivityRetainedScoped, so the store passed in follows that scope while the view
 * model itself does not.
 */
package com.cymenex.zego.feature.mta.common.presentation.contact_us;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds WelsaLinViewModel from a SavedStateHandle, the analytics manager and the MTA store.
 * No scope is recorded here, so each get() creates a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelsaLinViewModel_Factory implements Factory<WelsaLinViewModel> {
  // The handle provider is read once per view model, since a SavedStateHandle belongs to a single
  // view model instance.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AnalyticsManager> managerProvider;

  public final Provider<MtaMutableStore> storeProvider;

  public WelsaLinViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AnalyticsManager> managerProvider, Provider<MtaMutableStore> storeProvider) {
    this.handleProvider = handleProvider;
    this.managerProvider = managerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WelsaLinViewModel get() {
    return newInstance(handleProvider.get(), managerProvider.get(), storeProvider.get());
  }

  public static WelsaLinViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AnalyticsManager> managerProvider, Provider<MtaMutableStore> storeProvider) {
    return new WelsaLinViewModel_Factory(handleProvider, managerProvider, storeProvider);
  }

  public static WelsaLinViewModel newInstance(SavedStateHandle handle,
      AnalyticsManager manager, MtaMutableStore store) {
    // Arguments reach the constructor in the order handle, manager, store; all three types differ,
    // so a reordering would fail to compile rather than mix them up.
    return new WelsaLinViewModel(handle, manager, store);
  }
}
