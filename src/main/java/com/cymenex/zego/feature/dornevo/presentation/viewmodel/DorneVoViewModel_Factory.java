/*
 * Builds DorneVoViewModel from four providers: an analytics handler, a state handler, a
 * bottom-sheet events channel and the NpsMibeLor use case. The providers are fixed at
 * construction. Each get() takes one value from every provider and passes them to newInstance,
 * which calls the constructor. DorneVoViewModel_HiltModules binds the ViewModel into Hilt's map
 * under its class name, and that binding is built from the constructor this factory calls.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel;

import com.cymenex.zego.feature.dornevo.presentation.NpsMibeLorUseCase;
import com.cymenex.zego.feature.dornevo.presentation.analytics.DorneVoAnalyticsHandler;
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;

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
public final class DorneVoViewModel_Factory implements Factory<DorneVoViewModel> {
  public final Provider<DorneVoAnalyticsHandler> analyticsHandlerProvider;

  // Because DorneVoStateHandler_Factory builds a new handler on every call, each ViewModel gets
  // its own state handler unless this provider is scoped.
  public final Provider<DorneVoStateHandler> stateHandlerProvider;

  public final Provider<BottomSheetEventsChannel> eventsChannelProvider;

  // The use case reads its repository from its own provider when it is built, so repository
  // sharing follows that provider's scope and not this ViewModel.
  public final Provider<NpsMibeLorUseCase> mibeLorUseCaseProvider;

  public DorneVoViewModel_Factory(Provider<DorneVoAnalyticsHandler> analyticsHandlerProvider,
      Provider<DorneVoStateHandler> stateHandlerProvider,
      Provider<BottomSheetEventsChannel> eventsChannelProvider,
      Provider<NpsMibeLorUseCase> mibeLorUseCaseProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.eventsChannelProvider = eventsChannelProvider;
    this.mibeLorUseCaseProvider = mibeLorUseCaseProvider;
  }

  @Override
  public DorneVoViewModel get() {
    // Argument order must match the DorneVoViewModel constructor; all four types differ, so a
    // mismatch fails to compile instead of swapping values.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get(), eventsChannelProvider.get(), mibeLorUseCaseProvider.get());
  }

  public static DorneVoViewModel_Factory create(
      Provider<DorneVoAnalyticsHandler> analyticsHandlerProvider,
      Provider<DorneVoStateHandler> stateHandlerProvider,
      Provider<BottomSheetEventsChannel> eventsChannelProvider,
      Provider<NpsMibeLorUseCase> mibeLorUseCaseProvider) {
    return new DorneVoViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider, eventsChannelProvider, mibeLorUseCaseProvider);
  }

  // Lets a caller that already holds the four objects build the ViewModel without providers. get()
  // delegates here as well.
  public static DorneVoViewModel newInstance(DorneVoAnalyticsHandler analyticsHandler,
      DorneVoStateHandler stateHandler, BottomSheetEventsChannel eventsChannel,
      NpsMibeLorUseCase mibeLorUseCase) {
    return new DorneVoViewModel(analyticsHandler, stateHandler, eventsChannel, mibeLorUseCase);
  }
}
