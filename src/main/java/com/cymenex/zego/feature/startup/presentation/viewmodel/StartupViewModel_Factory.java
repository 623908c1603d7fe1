/*
 * Dagger factory that assembles a StartupViewModel from thirteen dependencies, among them an IO
 * coroutine context, the startup analytics and state handlers, authentication, token and user
 * status use cases, sign out, deep link navigation, a feature flag and an auth challenge intent
 * processor. Each dependency arrives as a Provider in a final field; get() resolves them all and
 * passes them to newInstance, which calls the view model's constructor. Nothing is built until get
 * runs.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel;

import com.cymenex.zego.auth.AuthChallengeIntentProcessor;
import com.cymenex.zego.auth.AuthenticationRepository;
import com.cymenex.zego.base.AppInitialisation;
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper;
import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.feature.settings.domain.SignOutUseCase;
import com.cymenex.zego.feature.startup.domain.FetchTokensUseCase;
import com.cymenex.zego.feature.startup.domain.FetchUserStatusUseCase;
import com.cymenex.zego.feature.startup.domain.IdentifyInstabugUseCase;
import com.cymenex.zego.feature.startup.presentation.analytics.StartupAnalyticsHandler;
import com.cymenex.zego.logging.Taqueria;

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
public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  // Bound under the IoCoroutineContext qualifier named in the class metadata, so an unqualified
  // CoroutineContext binding would not satisfy it.
  public final Provider<CoroutineContext> coroutineContextProvider;

  // Supplies the handler that StartupAnalyticsHandler_Factory can build from an analytics manager
  // and an auth client.
  public final Provider<StartupAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  // Supplies the handler that StartupStateHandler_Factory can build from a UserProvider.
  public final Provider<StartupStateHandler> stateHandlerProvider;

  public final Provider<AppInitialisation> appInitialisationProvider;

  public final Provider<FetchTokensUseCase> fetchTokensUseCaseProvider;

  public final Provider<FetchUserStatusUseCase> fetchUserStatusUseCaseProvider;

  public final Provider<SignOutUseCase> signOutUseCaseProvider;

  public final Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider;

  public final Provider<IdentifyInstabugUseCase> identifyInstabugUseCaseProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<AuthChallengeIntentProcessor> authChallengeIntentProcessorProvider;

  // Parameter order mirrors the StartupViewModel constructor and newInstance passes values
  // positionally, so adding or reordering a dependency means changing this constructor, create,
  // get and newInstance together.
  public StartupViewModel_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<StartupAnalyticsHandler> analyticsHandlerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<StartupStateHandler> stateHandlerProvider,
      Provider<AppInitialisation> appInitialisationProvider,
      Provider<FetchTokensUseCase> fetchTokensUseCaseProvider,
      Provider<FetchUserStatusUseCase> fetchUserStatusUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider,
      Provider<IdentifyInstabugUseCase> identifyInstabugUseCaseProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<Taqueria> taqueriaProvider,
      Provider<AuthChallengeIntentProcessor> authChallengeIntentProcessorProvider) {
    // The fields are final and set only here, so a factory always draws from the providers it was
    // created with.
    this.coroutineContextProvider = coroutineContextProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.appInitialisationProvider = appInitialisationProvider;
    this.fetchTokensUseCaseProvider = fetchTokensUseCaseProvider;
    this.fetchUserStatusUseCaseProvider = fetchUserStatusUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.deepLinksNavigationHelperProvider = deepLinksNavigationHelperProvider;
    this.identifyInstabugUseCaseProvider = identifyInstabugUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.authChallengeIntentProcessorProvider = authChallengeIntentProcessorProvider;
  }

  @Override
  public final StartupViewModel get() {
    // Resolves all thirteen providers left to right on each call, so every StartupViewModel gets
    // whatever each provider yields at that moment; a provider that throws stops construction
    // before the view model exists.
    return newInstance(coroutineContextProvider.get(), analyticsHandlerProvider.get(), authenticationRepositoryProvider.get(), stateHandlerProvider.get(), appInitialisationProvider.get(), fetchTokensUseCaseProvider.get(), fetchUserStatusUseCaseProvider.get(), signOutUseCaseProvider.get(), deepLinksNavigationHelperProvider.get(), identifyInstabugUseCaseProvider.get(), featureFlagProvider.get(), taqueriaProvider.get(), authChallengeIntentProcessorProvider.get());
  }

  // Only stores the providers; building the factory creates none of the dependencies.
  public static StartupViewModel_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<StartupAnalyticsHandler> analyticsHandlerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<StartupStateHandler> stateHandlerProvider,
      Provider<AppInitialisation> appInitialisationProvider,
      Provider<FetchTokensUseCase> fetchTokensUseCaseProvider,
      Provider<FetchUserStatusUseCase> fetchUserStatusUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider,
      Provider<IdentifyInstabugUseCase> identifyInstabugUseCaseProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<Taqueria> taqueriaProvider,
      Provider<AuthChallengeIntentProcessor> authChallengeIntentProcessorProvider) {
    return new StartupViewModel_Factory(coroutineContextProvider, analyticsHandlerProvider, authenticationRepositoryProvider, stateHandlerProvider, appInitialisationProvider, fetchTokensUseCaseProvider, fetchUserStatusUseCaseProvider, signOutUseCaseProvider, deepLinksNavigationHelperProvider, identifyInstabugUseCaseProvider, featureFlagProvider, taqueriaProvider, authChallengeIntentProcessorProvider);
  }

  // Static, so callers already holding resolved dependencies can build the view model without
  // providers; it forwards the arguments to the constructor in the same order.
  public static StartupViewModel newInstance(CoroutineContext coroutineContext,
      StartupAnalyticsHandler analyticsHandler,
      AuthenticationRepository authenticationRepository, StartupStateHandler stateHandler,
      AppInitialisation appInitialisation, FetchTokensUseCase fetchTokensUseCase,
      FetchUserStatusUseCase fetchUserStatusUseCase, SignOutUseCase signOutUseCase,
      DeepLinksNavigationHelper deepLinksNavigationHelper,
      IdentifyInstabugUseCase identifyInstabugUseCase, FeatureFlag featureFlag, Taqueria taqueria,
      AuthChallengeIntentProcessor authChallengeIntentProcessor) {
    return new StartupViewModel(coroutineContext, analyticsHandler, authenticationRepository, stateHandler, appInitialisation, fetchTokensUseCase, fetchUserStatusUseCase, signOutUseCase, deepLinksNavigationHelper, identifyInstabugUseCase, featureFlag, taqueria, authChallengeIntentProcessor);
  }
}
