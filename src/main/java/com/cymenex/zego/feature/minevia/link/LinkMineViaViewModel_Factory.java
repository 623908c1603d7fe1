/*
 * Supplies LinkMineViaViewModel instances from providers of MineViaDashboardStateHandler and
 * FetchUnlinkedMineViaUseCase. create() stores the two providers. get() reads one value from each
 * and passes them to newInstance(), which calls the constructor with the handler first and the use
 * case second. newInstance() can also be called directly with instances that are already built.
 */
package com.cymenex.zego.feature.minevia.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkMineViaViewModel_Factory implements Factory<LinkMineViaViewModel> {
  public final Provider<MineViaDashboardStateHandler> mineViaDashboardStateHandlerProvider;

  public final Provider<FetchUnlinkedMineViaUseCase> fetchUnlinkedMineViaUseCaseProvider;

  public LinkMineViaViewModel_Factory(
      Provider<MineViaDashboardStateHandler> mineViaDashboardStateHandlerProvider,
      Provider<FetchUnlinkedMineViaUseCase> fetchUnlinkedMineViaUseCaseProvider) {
    this.mineViaDashboardStateHandlerProvider = mineViaDashboardStateHandlerProvider;
    this.fetchUnlinkedMineViaUseCaseProvider = fetchUnlinkedMineViaUseCaseProvider;
  }

  @Override
  public LinkMineViaViewModel get() {
    // Every call builds a new view model and re-reads both providers, handler first, then use
    // case.
    return newInstance(mineViaDashboardStateHandlerProvider.get(), fetchUnlinkedMineViaUseCaseProvider.get());
  }

  public static LinkMineViaViewModel_Factory create(
      Provider<MineViaDashboardStateHandler> mineViaDashboardStateHandlerProvider,
      Provider<FetchUnlinkedMineViaUseCase> fetchUnlinkedMineViaUseCaseProvider) {
    return new LinkMineViaViewModel_Factory(mineViaDashboardStateHandlerProvider, fetchUnlinkedMineViaUseCaseProvider);
  }

  public static LinkMineViaViewModel newInstance(
      MineViaDashboardStateHandler mineViaDashboardStateHandler,
      FetchUnlinkedMineViaUseCase fetchUnlinkedMineViaUseCase) {
    return new LinkMineViaViewModel(mineViaDashboardStateHandler, fetchUnlinkedMineViaUseCase);
  }
}
