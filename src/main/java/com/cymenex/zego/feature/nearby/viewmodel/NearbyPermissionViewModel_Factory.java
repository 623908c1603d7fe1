/*
 * Constructs NearbyPermissionViewModel from four providers: an analytics handler, a coroutine
 * context, a use case and a bottom-sheet events channel. get() pulls one value from each provider
 * in that order and hands them to newInstance, which passes them positionally to the constructor.
 * create only wraps the providers in a new factory. The IoCoroutineContext qualifier in the class
 * metadata names which CoroutineContext binding is meant for coroutineContextProvider.
 */
package com.cymenex.zego.feature.nearby.viewmodel;

import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NearbyPermissionViewModel_Factory implements Factory<NearbyPermissionViewModel> {
  public final Provider<NearbyPermissionAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<NearbyPermissionUseCase> useCaseProvider;

  public final Provider<BottomSheetEventsChannel> eventsChannelProvider;

  public NearbyPermissionViewModel_Factory(
      Provider<NearbyPermissionAnalyticsHandler> analyticsHandlerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<NearbyPermissionUseCase> useCaseProvider,
      Provider<BottomSheetEventsChannel> eventsChannelProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.useCaseProvider = useCaseProvider;
    this.eventsChannelProvider = eventsChannelProvider;
  }

  @Override
  public NearbyPermissionViewModel get() {
    // A new view model is built on every call. Whether the handler, context, use case and channel
    // are also new each time depends on the scopes of their providers.
    return newInstance(analyticsHandlerProvider.get(), coroutineContextProvider.get(), useCaseProvider.get(), eventsChannelProvider.get());
  }

  public static NearbyPermissionViewModel_Factory create(
      Provider<NearbyPermissionAnalyticsHandler> analyticsHandlerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<NearbyPermissionUseCase> useCaseProvider,
      Provider<BottomSheetEventsChannel> eventsChannelProvider) {
    return new NearbyPermissionViewModel_Factory(analyticsHandlerProvider, coroutineContextProvider, useCaseProvider, eventsChannelProvider);
  }

  public static NearbyPermissionViewModel newInstance(
      NearbyPermissionAnalyticsHandler analyticsHandler, CoroutineContext coroutineContext,
      NearbyPermissionUseCase useCase, BottomSheetEventsChannel eventsChannel) {
    return new NearbyPermissionViewModel(analyticsHandler, coroutineContext, useCase, eventsChannel);
  }
}
