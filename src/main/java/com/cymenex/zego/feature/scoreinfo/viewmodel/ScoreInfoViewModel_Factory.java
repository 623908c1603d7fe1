/*
 * Dagger factory for ScoreInfoViewModel. It holds three providers: one for the state handler, one
 * for the bottom sheet event channel and one for the analytics handler. create only stores the
 * providers, and nothing is resolved until get. get resolves all three in that order and passes
 * them to newInstance, which can also be called directly when the arguments are already at hand.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel;

import com.cymenex.zego.feature.scoreinfo.analytics.ScoreInfoAnalyticsHandler;
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoreInfoViewModel_Factory implements Factory<ScoreInfoViewModel> {
  public final Provider<ScoreInfoStateHandler> stateHandlerProvider;

  public final Provider<BottomSheetEventsChannel> channelProvider;

  public final Provider<ScoreInfoAnalyticsHandler> analyticsHandlerProvider;

  public ScoreInfoViewModel_Factory(Provider<ScoreInfoStateHandler> stateHandlerProvider,
      Provider<BottomSheetEventsChannel> channelProvider,
      Provider<ScoreInfoAnalyticsHandler> analyticsHandlerProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.channelProvider = channelProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public ScoreInfoViewModel get() {
    // Every provider is asked again on each call, so whether two models share a channel or handler
    // depends only on how those providers are scoped.
    return newInstance(stateHandlerProvider.get(), channelProvider.get(), analyticsHandlerProvider.get());
  }

  public static ScoreInfoViewModel_Factory create(
      Provider<ScoreInfoStateHandler> stateHandlerProvider,
      Provider<BottomSheetEventsChannel> channelProvider,
      Provider<ScoreInfoAnalyticsHandler> analyticsHandlerProvider) {
    return new ScoreInfoViewModel_Factory(stateHandlerProvider, channelProvider, analyticsHandlerProvider);
  }

  /**
   * Arguments go to the ScoreInfoViewModel constructor in the same order: state handler, channel,
   * analytics handler.
   */
  public static ScoreInfoViewModel newInstance(ScoreInfoStateHandler stateHandler,
      BottomSheetEventsChannel channel, ScoreInfoAnalyticsHandler analyticsHandler) {
    return new ScoreInfoViewModel(stateHandler, channel, analyticsHandler);
  }
}
