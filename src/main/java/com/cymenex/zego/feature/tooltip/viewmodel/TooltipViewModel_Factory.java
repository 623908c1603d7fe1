/*
 * Creates TooltipViewModel objects from two injected providers, one for a state handler and one
 * for a bottom sheet events channel. create stores the providers in a new factory. Each get call
 * pulls a value from both providers and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.cymenex.zego.feature.tooltip.viewmodel;

import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TooltipViewModel_Factory implements Factory<TooltipViewModel> {
  public final Provider<TooltipStateHandler> stateHandlerProvider;

  public final Provider<BottomSheetEventsChannel> channelProvider;

  public TooltipViewModel_Factory(Provider<TooltipStateHandler> stateHandlerProvider,
      Provider<BottomSheetEventsChannel> channelProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public TooltipViewModel get() {
    // Both providers are asked again on every call. Whether the view model shares a handler or
    // channel with earlier ones depends on how those providers are scoped.
    return newInstance(stateHandlerProvider.get(), channelProvider.get());
  }

  public static TooltipViewModel_Factory create(
      Provider<TooltipStateHandler> stateHandlerProvider,
      Provider<BottomSheetEventsChannel> channelProvider) {
    return new TooltipViewModel_Factory(stateHandlerProvider, channelProvider);
  }

  public static TooltipViewModel newInstance(TooltipStateHandler stateHandler,
      BottomSheetEventsChannel channel) {
    return new TooltipViewModel(stateHandler, channel);
  }
}
