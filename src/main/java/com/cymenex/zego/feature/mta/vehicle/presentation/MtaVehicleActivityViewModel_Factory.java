/*
 * Builds MtaVehicleActivityViewModel objects from a SavedStateHandle, an MtaMutableStore and a
 * ConvertMonthYearToApiFormatUseCase. The three providers stay unresolved until get, which reads
 * each once and forwards them to newInstance in constructor order. create and newInstance are the
 * static entry points. create wires providers into a new factory, and newInstance builds the view
 * model from dependencies already in hand.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.ConvertMonthYearToApiFormatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtaVehicleActivityViewModel_Factory implements Factory<MtaVehicleActivityViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * UpdateConfirmationViewModel is built with the same store type. Whether both view models get
   * one instance depends on how MtaMutableStore is scoped in the graph.
   */
  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public final Provider<ConvertMonthYearToApiFormatUseCase> convertMonthYearToApiFormatUseCaseProvider;

  public MtaVehicleActivityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider,
      Provider<ConvertMonthYearToApiFormatUseCase> convertMonthYearToApiFormatUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
    this.convertMonthYearToApiFormatUseCaseProvider = convertMonthYearToApiFormatUseCaseProvider;
  }

  @Override
  public MtaVehicleActivityViewModel get() {
    // Each call builds a new view model and reads every provider again. Any reuse comes from the
    // caller or from provider scoping.
    return newInstance(savedStateHandleProvider.get(), mtaMutableStoreProvider.get(), convertMonthYearToApiFormatUseCaseProvider.get());
  }

  public static MtaVehicleActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider,
      Provider<ConvertMonthYearToApiFormatUseCase> convertMonthYearToApiFormatUseCaseProvider) {
    return new MtaVehicleActivityViewModel_Factory(savedStateHandleProvider, mtaMutableStoreProvider, convertMonthYearToApiFormatUseCaseProvider);
  }

  /**
   * Arguments are positional: handle, store, then use case, as the constructor expects.
   */
  public static MtaVehicleActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      MtaMutableStore mtaMutableStore,
      ConvertMonthYearToApiFormatUseCase convertMonthYearToApiFormatUseCase) {
    return new MtaVehicleActivityViewModel(savedStateHandle, mtaMutableStore, convertMonthYearToApiFormatUseCase);
  }
}
