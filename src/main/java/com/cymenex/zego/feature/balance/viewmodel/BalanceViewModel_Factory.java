/*
 * Creates BalanceViewModel from a BalanceStateHandler, a FetchBalanceUseCase and a
 * FetchCardsUseCase, each pulled from its own Provider when get() runs. No scope is recorded here,
 * so every get() returns a new view model. If the handler comes from BalanceStateHandler_Factory,
 * which also records no scope, each view model gets its own handler.
 */
package com.cymenex.zego.feature.balance.viewmodel;

import com.cymenex.zego.feature.jalvotec.usecase.FetchBalanceUseCase;
import com.cymenex.zego.feature.jalvotec.usecase.FetchCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  public final Provider<BalanceStateHandler> stateHandlerProvider;

  public final Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider;

  public final Provider<FetchCardsUseCase> fetchCardsUseCaseProvider;

  public BalanceViewModel_Factory(Provider<BalanceStateHandler> stateHandlerProvider,
      Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
      Provider<FetchCardsUseCase> fetchCardsUseCaseProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.fetchBalanceUseCaseProvider = fetchBalanceUseCaseProvider;
    this.fetchCardsUseCaseProvider = fetchCardsUseCaseProvider;
  }

  @Override
  public BalanceViewModel get() {
    // Each call asks all three providers again, so the use cases are built anew here unless their
    // own bindings are scoped.
    return newInstance(stateHandlerProvider.get(), fetchBalanceUseCaseProvider.get(), fetchCardsUseCaseProvider.get());
  }

  public static BalanceViewModel_Factory create(
      Provider<BalanceStateHandler> stateHandlerProvider,
      Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
      Provider<FetchCardsUseCase> fetchCardsUseCaseProvider) {
    return new BalanceViewModel_Factory(stateHandlerProvider, fetchBalanceUseCaseProvider, fetchCardsUseCaseProvider);
  }

  /**
   * Parameter order matches the BalanceViewModel constructor and the order in which get() resolves
   * the providers.
   */
  public static BalanceViewModel newInstance(BalanceStateHandler stateHandler,
      FetchBalanceUseCase fetchBalanceUseCase, FetchCardsUseCase fetchCardsUseCase) {
    return new BalanceViewModel(stateHandler, fetchBalanceUseCase, fetchCardsUseCase);
  }
}
