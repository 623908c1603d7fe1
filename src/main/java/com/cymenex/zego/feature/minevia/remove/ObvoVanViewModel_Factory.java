/*
 * Assembles ObvoVanViewModel from six providers: a SavedStateHandle, an ObvoVanStateHandler,
 * FetchWorkProviderUseCase, FetchMineViaUseCase, ObvoVanUseCase and a Taqueria. create() stores
 * the providers. Each get() reads every provider once in field order and passes the values to
 * newInstance(), which forwards them unchanged to the constructor. No qualifier or scope is
 * recorded here, so each get() yields a new view model holding whatever the providers return at
 * that moment.
 */
package com.cymenex.zego.feature.minevia.remove;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.feature.jalvotec.usecase.FetchMineViaUseCase;
import com.cymenex.zego.feature.minevia.usecase.FetchWorkProviderUseCase;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoVanViewModel_Factory implements Factory<ObvoVanViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * ObvoVanStateHandler_Factory returns a new handler per call, so unless this provider is scoped
   * elsewhere, each view model gets its own handler.
   */
  public final Provider<ObvoVanStateHandler> obvoVanStateHandlerProvider;

  /**
   * FetchWorkProviderUseCase and FetchMineViaUseCase differ by one letter and live in
   * different packages, and because their types differ, swapping their positions fails to compile.
   */
  public final Provider<FetchWorkProviderUseCase> fetchWorkProviderUseCaseProvider;

  public final Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider;

  public final Provider<ObvoVanUseCase> obvoVanUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public ObvoVanViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObvoVanStateHandler> obvoVanStateHandlerProvider,
      Provider<FetchWorkProviderUseCase> fetchWorkProviderUseCaseProvider,
      Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider,
      Provider<ObvoVanUseCase> obvoVanUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.obvoVanStateHandlerProvider = obvoVanStateHandlerProvider;
    this.fetchWorkProviderUseCaseProvider = fetchWorkProviderUseCaseProvider;
    this.fetchMineViaUseCaseProvider = fetchMineViaUseCaseProvider;
    this.obvoVanUseCaseProvider = obvoVanUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public ObvoVanViewModel get() {
    // The six provider calls run left to right. If one throws, the rest are skipped and no view
    // model is built. Any provider that makes a new object per call gives this view model its own
    // copy.
    return newInstance(savedStateHandleProvider.get(), obvoVanStateHandlerProvider.get(), fetchWorkProviderUseCaseProvider.get(), fetchMineViaUseCaseProvider.get(), obvoVanUseCaseProvider.get(), taqueriaProvider.get());
  }

  /**
   * Only stores the six providers; no dependency is built until get() is first called.
   */
  public static ObvoVanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObvoVanStateHandler> obvoVanStateHandlerProvider,
      Provider<FetchWorkProviderUseCase> fetchWorkProviderUseCaseProvider,
      Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider,
      Provider<ObvoVanUseCase> obvoVanUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new ObvoVanViewModel_Factory(savedStateHandleProvider, obvoVanStateHandlerProvider, fetchWorkProviderUseCaseProvider, fetchMineViaUseCaseProvider, obvoVanUseCaseProvider, taqueriaProvider);
  }

  /**
   * The six arguments are in constructor order, and this list must stay in step with the
   * ObvoVanViewModel constructor and create().
   */
  public static ObvoVanViewModel newInstance(SavedStateHandle savedStateHandle,
      ObvoVanStateHandler obvoVanStateHandler,
      FetchWorkProviderUseCase fetchWorkProviderUseCase,
      FetchMineViaUseCase fetchMineViaUseCase,
      ObvoVanUseCase obvoVanUseCase, Taqueria taqueria) {
    return new ObvoVanViewModel(savedStateHandle, obvoVanStateHandler, fetchWorkProviderUseCase, fetchMineViaUseCase, obvoVanUseCase, taqueria);
  }
}
