/*
 * Builds MtaAddressActivityViewModel from a SavedStateHandle and an MtaMutableStore, each taken
 * from its Provider on every get call. create wraps the two providers, and newInstance builds the
 * view model straight from values that are already resolved.
 */
package com.cymenex.zego.feature.mta.address.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtaAddressActivityViewModel_Factory implements Factory<MtaAddressActivityViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<MtaMutableStore> storeProvider;

  public MtaAddressActivityViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<MtaMutableStore> storeProvider) {
    this.handleProvider = handleProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final MtaAddressActivityViewModel get() {
    // The handle provider is asked before the store provider, and every call constructs a new view
    // model; whether the store is shared depends on how its provider is scoped.
    return newInstance(handleProvider.get(), storeProvider.get());
  }

  public static MtaAddressActivityViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<MtaMutableStore> storeProvider) {
    return new MtaAddressActivityViewModel_Factory(handleProvider, storeProvider);
  }

  public static MtaAddressActivityViewModel newInstance(SavedStateHandle handle,
      MtaMutableStore store) {
    return new MtaAddressActivityViewModel(handle, store);
  }
}
