/*
 * Builds MineViaDashboardViewModel from a MineViaDashboardStateHandler and a
 * FetchLinkedMineViaUseCase, resolving each from its provider when get is called. The handler
 * factory builds a new handler on every call and records no scope, so each view model gets its own
 * handler. MineViaDashboardViewModel_HiltModules binds the resulting view model into Hilt's
 * ViewModel map.
 */
package com.cymenex.zego.feature.minevia.viewmodel;

import com.cymenex.zego.feature.jalvotec.usecase.FetchLinkedMineViaUseCase;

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
    "rawtypes"
})
public final class MineViaDashboardViewModel_Factory implements Factory<MineViaDashboardViewModel> {
  public final Provider<MineViaDashboardStateHandler> stateHandlerProvider;

  public final Provider<FetchLinkedMineViaUseCase> linkedMineViaUseCaseProvider;

  public MineViaDashboardViewModel_Factory(
      Provider<MineViaDashboardStateHandler> stateHandlerProvider,
      Provider<FetchLinkedMineViaUseCase> linkedMineViaUseCaseProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.linkedMineViaUseCaseProvider = linkedMineViaUseCaseProvider;
  }

  @Override
  public MineViaDashboardViewModel get() {
    // The order must match the view model constructor, with the state handler first and then the
    // use case.
    return newInstance(stateHandlerProvider.get(), linkedMineViaUseCaseProvider.get());
  }

  public static MineViaDashboardViewModel_Factory create(
      Provider<MineViaDashboardStateHandler> stateHandlerProvider,
      Provider<FetchLinkedMineViaUseCase> linkedMineViaUseCaseProvider) {
    return new MineViaDashboardViewModel_Factory(stateHandlerProvider, linkedMineViaUseCaseProvider);
  }

  public static MineViaDashboardViewModel newInstance(
      MineViaDashboardStateHandler stateHandler,
      FetchLinkedMineViaUseCase linkedMineViaUseCase) {
    return new MineViaDashboardViewModel(stateHandler, linkedMineViaUseCase);
  }
}
