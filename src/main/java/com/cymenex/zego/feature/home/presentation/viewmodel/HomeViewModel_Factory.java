/*
 * Assembles HomeViewModel from thirteen dependencies. These include a coroutine context, the
 * marketing cloud setup use case, app initialisation, the home state handler, completed challenges
 * and challenge content, home analytics, the main event channel, the DorneVo use case, a
 * UserProvider, a re-authentication check, deep link navigation and a Taqueria. The component
 * calls create once with one provider per dependency. Each get then resolves all thirteen and
 * passes them, in constructor order, to newInstance. Several of these providers can be backed by
 * the other factories shown here: the state handler, analytics handler, marketing cloud use case
 * and event channel factories.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel;

import com.cymenex.zego.base.AppInitialisation;
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper;
import com.cymenex.zego.feature.challenges.domain.CompletedChallengesUseCase;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesContentProvider;
import com.cymenex.zego.feature.home.domain.SetupMarketingCloudUseCase;
import com.cymenex.zego.feature.home.presentation.analytics.HomeAnalyticsHandler;
import com.cymenex.zego.feature.dornevo.presentation.DorneVoUseCase;
import com.cymenex.zego.feature.reauthentication.data.IsReAuthenticationRequiredUseCase;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The qualifier metadata records that the constructor asks for a binding under the
 * IoCoroutineContext qualifier. The component must therefore supply that qualified binding, not an
 * unqualified one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // First constructor argument, passed through unchanged by get and newInstance. It is the only
  // dependency here of type CoroutineContext.
  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<SetupMarketingCloudUseCase> setupMarketingCloudUseCaseProvider;

  public final Provider<AppInitialisation> appInitialisationProvider;

  // If this is backed by HomeStateHandler_Factory, each view model built here gets its own
  // handler, because that factory's get constructs a new one on every call.
  public final Provider<HomeStateHandler> homeStateHandlerProvider;

  public final Provider<CompletedChallengesUseCase> completedChallengesUseCaseProvider;

  public final Provider<ChallengesContentProvider> challengesContentProviderProvider;

  // If this is backed by HomeAnalyticsHandler_Factory, each view model receives a fresh analytics
  // handler, since that factory does not cache.
  public final Provider<HomeAnalyticsHandler> homeAnalyticsHandlerProvider;

  // MainEventChannel carries Singleton scope metadata. Where the component applies that scope,
  // every view model built here shares one channel instead of each receiving its own.
  public final Provider<MainEventChannel> mainEventChannelProvider;

  public final Provider<DorneVoUseCase> dorneVoUseCaseProvider;

  public final Provider<UserProvider> userProviderProvider;

  public final Provider<IsReAuthenticationRequiredUseCase> isReAuthenticationRequiredUseCaseProvider;

  public final Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider;

  public final Provider<Taqueria> taqueriaProvider;

  // Only stores the thirteen providers and resolves none of them. Building this factory therefore
  // does not force any dependency into existence.
  public HomeViewModel_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<SetupMarketingCloudUseCase> setupMarketingCloudUseCaseProvider,
      Provider<AppInitialisation> appInitialisationProvider,
      Provider<HomeStateHandler> homeStateHandlerProvider,
      Provider<CompletedChallengesUseCase> completedChallengesUseCaseProvider,
      Provider<ChallengesContentProvider> challengesContentProviderProvider,
      Provider<HomeAnalyticsHandler> homeAnalyticsHandlerProvider,
      Provider<MainEventChannel> mainEventChannelProvider,
      Provider<DorneVoUseCase> dorneVoUseCaseProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<IsReAuthenticationRequiredUseCase> isReAuthenticationRequiredUseCaseProvider,
      Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.setupMarketingCloudUseCaseProvider = setupMarketingCloudUseCaseProvider;
    this.appInitialisationProvider = appInitialisationProvider;
    this.homeStateHandlerProvider = homeStateHandlerProvider;
    this.completedChallengesUseCaseProvider = completedChallengesUseCaseProvider;
    this.challengesContentProviderProvider = challengesContentProviderProvider;
    this.homeAnalyticsHandlerProvider = homeAnalyticsHandlerProvider;
    this.mainEventChannelProvider = mainEventChannelProvider;
    this.dorneVoUseCaseProvider = dorneVoUseCaseProvider;
    this.userProviderProvider = userProviderProvider;
    this.isReAuthenticationRequiredUseCaseProvider = isReAuthenticationRequiredUseCaseProvider;
    this.deepLinksNavigationHelperProvider = deepLinksNavigationHelperProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public HomeViewModel get() {
    // All thirteen providers are resolved on every call, left to right: coroutine context first,
    // Taqueria last. If any provider throws, no view model is created, and the objects already
    // resolved in this call are not kept by the factory.
    return newInstance(coroutineContextProvider.get(), setupMarketingCloudUseCaseProvider.get(), appInitialisationProvider.get(), homeStateHandlerProvider.get(), completedChallengesUseCaseProvider.get(), challengesContentProviderProvider.get(), homeAnalyticsHandlerProvider.get(), mainEventChannelProvider.get(), dorneVoUseCaseProvider.get(), userProviderProvider.get(), isReAuthenticationRequiredUseCaseProvider.get(), deepLinksNavigationHelperProvider.get(), taqueriaProvider.get());
  }

  // Static entry the component uses to build the factory. Its parameter list mirrors the
  // constructor one to one, so adding a view model dependency means changing the constructor,
  // create, get and newInstance together.
  public static HomeViewModel_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SetupMarketingCloudUseCase> setupMarketingCloudUseCaseProvider,
      Provider<AppInitialisation> appInitialisationProvider,
      Provider<HomeStateHandler> homeStateHandlerProvider,
      Provider<CompletedChallengesUseCase> completedChallengesUseCaseProvider,
      Provider<ChallengesContentProvider> challengesContentProviderProvider,
      Provider<HomeAnalyticsHandler> homeAnalyticsHandlerProvider,
      Provider<MainEventChannel> mainEventChannelProvider,
      Provider<DorneVoUseCase> dorneVoUseCaseProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<IsReAuthenticationRequiredUseCase> isReAuthenticationRequiredUseCaseProvider,
      Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new HomeViewModel_Factory(coroutineContextProvider, setupMarketingCloudUseCaseProvider, appInitialisationProvider, homeStateHandlerProvider, completedChallengesUseCaseProvider, challengesContentProviderProvider, homeAnalyticsHandlerProvider, mainEventChannelProvider, dorneVoUseCaseProvider, userProviderProvider, isReAuthenticationRequiredUseCaseProvider, deepLinksNavigationHelperProvider, taqueriaProvider);
  }

  // Lets a caller that already holds every dependency build a view model without providers. get
  // funnels through here, so both paths share a single constructor call.
  public static HomeViewModel newInstance(CoroutineContext coroutineContext,
      SetupMarketingCloudUseCase setupMarketingCloudUseCase,
      AppInitialisation appInitialisation, HomeStateHandler homeStateHandler,
      CompletedChallengesUseCase completedChallengesUseCase,
      ChallengesContentProvider challengesContentProvider,
      HomeAnalyticsHandler homeAnalyticsHandler, MainEventChannel mainEventChannel,
      DorneVoUseCase dorneVoUseCase, UserProvider userProvider,
      IsReAuthenticationRequiredUseCase isReAuthenticationRequiredUseCase,
      DeepLinksNavigationHelper deepLinksNavigationHelper, Taqueria taqueria) {
    return new HomeViewModel(coroutineContext, setupMarketingCloudUseCase, appInitialisation, homeStateHandler, completedChallengesUseCase, challengesContentProvider, homeAnalyticsHandler, mainEventChannel, dorneVoUseCase, userProvider, isReAuthenticationRequiredUseCase, deepLinksNavigationHelper, taqueria);
  }
}
