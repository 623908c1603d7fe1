/*
 * Builds view model factories and the objects their view models depend on, drawing shared services
 * from two parent components. The constructor stores both parents, then creates 66
 * ViewModelFactory2 instances. Each one gets the same parents, this component, a distinct integer
 * from 0 to 65 in declaration order, and a trailing 1. getHiltViewModelMap publishes those
 * factories under fully qualified view model class name strings. The static helpers and the three
 * instance builders create state handlers, analytics handlers, use cases and repositories with new
 * on every call, so only what a provider or singleton accessor returns can be one object shared
 * across calls. The MTA vehicle analytics handlers are the only builders that also read the
 * activity-retained component.
 */
package com.cymenex.zego;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import app.di.ViewModelFactory2;

import com.google.common.collect.ImmutableMap;
import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.auth.ZegoAuthClient;
import com.cymenex.zego.base.AppInitialisation;
import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.data.WorkProviderStore;
import com.cymenex.zego.di.LoginConfigModule_ProvideFeatureLoginConfigFactory;
import com.cymenex.zego.di.TimeModule;
import com.cymenex.zego.di.TimeModule_ProvideTimestampProviderFactory;
import com.cymenex.zego.feature.documents.domain.DownloadDocumentUseCase;
import com.cymenex.zego.feature.documents.domain.GetDocumentsAnalyticsHandler;
import com.cymenex.zego.feature.documents.domain.GetDocumentsUseCase;
import com.cymenex.zego.feature.documents.presentation.mapper.ViewDocumentMapper;
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsAnalyticsHandler;
import com.cymenex.zego.feature.documents.presentation.viewmodel.DocumentsStateHandler;
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;
import com.cymenex.zego.feature.mibelor.data.MibeLorPrefStorage;
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage;
import com.cymenex.zego.feature.mibelor.domain.MibeLorMapper;
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage;
import com.cymenex.zego.feature.lorvilix.AirKitAppsService;
import com.cymenex.zego.feature.lorvilix.FetchPoliciesForClaimsUseCase;
import com.cymenex.zego.feature.lorvilix.ReportHomeAnalyticsHandler;
import com.cymenex.zego.feature.jalvotec.usecase.FetchLinkedMineViaUseCase;
import com.cymenex.zego.feature.jalvotec.usecase.FetchMineViaUseCase;
import com.cymenex.zego.feature.insights.FetchScoreInsightsUseCase;
import com.cymenex.zego.feature.insights.ScoreInsightsAnalyticsHandler;
import com.cymenex.zego.feature.insights.ScoreInsightsStateHandler;
import com.cymenex.zego.feature.insights.renewal_forecast.IsAnnualRenewalForecastEnabledUseCase;
import com.cymenex.zego.feature.insights.renewal_forecast.IsPriceBeforeSenseEnabledUseCase;
import com.cymenex.zego.feature.insights.renewal_forecast.IsRenewalForecastEnabledUseCase;
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastSavingsMapper;
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;
import com.cymenex.zego.feature.mta.vehicle.data.VehicleLookupRepository;
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationInputMapper;
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationResponseDtoToModelMapper;
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.RegistrationInputUseCase;
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputAnalyticsHandler;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.VelrifenSignOutUseCase;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetOnboardingReadinessStateUseCase;
import com.cymenex.zego.feature.scoreinfo.analytics.ScoreInfoAnalyticsHandler;
import com.cymenex.zego.feature.settings.domain.SignOutUseCase;
import com.cymenex.zego.feature.settings.presentation.SettingsAnalyticsHandler;
import com.cymenex.zego.feature.signin.SignInAnalyticsHandler;
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkAnalyticsHandler;
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkStateHandler;
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkStateProvider;
import com.cymenex.zego.feature.startup.data.TokensMapper;
import com.cymenex.zego.feature.startup.data.TokensRepository;
import com.cymenex.zego.feature.startup.data.UserInfoRepository;
import com.cymenex.zego.feature.startup.domain.FetchTokensUseCase;
import com.cymenex.zego.feature.startup.domain.FetchUserInfoUseCase;
import com.cymenex.zego.feature.startup.domain.IdentifyInstabugUseCase;
import com.cymenex.zego.feature.startup.presentation.analytics.StartupAnalyticsHandler;
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupStateHandler;
import com.cymenex.zego.feature.terms.analytics.TermsAnalyticsHandler;
import com.cymenex.zego.feature.minevia.remove.ObvoVanUseCase;
import com.cymenex.zego.feature.minevia.repository.WorkProviderRepository;
import com.cymenex.zego.feature.minevia.usecase.FetchWorkProviderUseCase;
import com.cymenex.zego.infrastructure.session.AppSession;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.SenseBffApi;
import com.cymenex.zego.network.error.ApolloErrorParser;
import com.cymenex.zego.network.helper.FileHelper;
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetAnalyticsHandler;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;

import kotlin.coroutines.CoroutineContext;

import kotlinx.serialization.json.Json;

// Hilt view model component: holds one provider per view model and builds the dependencies they share.
public final class ScoreInsightsActionTwo extends ZegoApp_HiltComponents.ViewModelC {
  /**
   * Every helper and instance builder reads its providers and accessors through this field, and it
   * is also the first argument to each factory. Because it is final and set before any factory is
   * created, it is never null once a factory holds this component.
   */
  public final ZegoSingletonComponent singletonComponent;

  /**
   * Only activityRetainedDependencyProvider is read from this parent here, cast to
   * MtaMutableStore, and only by the six MTA vehicle analytics handlers. Every factory is also
   * given this component as its second argument.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Stored exactly as passed, including a null value, and final, so this component keeps the same
   * handle for its whole life.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Each of these 66 fields is assigned once in the constructor and placed into
   * getHiltViewModelMap under one class name key. The factories differ only in the integer the
   * constructor passes them, not in type or in the objects given to them, so a field's name says
   * nothing to the factory itself.
   */
  public ViewModelFactory2 balanceViewModelFactory;

  public ViewModelFactory2 bodyTypeInputViewModelFactory;

  public ViewModelFactory2 challengesViewModelFactory;

  public ViewModelFactory2 confirmAddressViewModelFactory;

  public ViewModelFactory2 dashboardViewModelFactory;

  public ViewModelFactory2 calverelInputViewModelFactory;

  public ViewModelFactory2 drivingStartDateViewModelFactory;

  public ViewModelFactory2 engineSizeInputViewModelFactory;

  public ViewModelFactory2 extraFeedbackViewModelFactory;

  public ViewModelFactory2 findAddressViewModelFactory;

  public ViewModelFactory2 jalvoTecViewModelFactory;

  public ViewModelFactory2 getQuoteViewModelFactory;

  public ViewModelFactory2 getStartedViewModelFactory;

  public ViewModelFactory2 handDriveInputViewModelFactory;

  public ViewModelFactory2 helpViewModelFactory;

  public ViewModelFactory2 homeViewModelFactory;

  public ViewModelFactory2 internalRackingInputViewModelFactory;

  public ViewModelFactory2 linkMineViaViewModelFactory;

  public ViewModelFactory2 loginViewModelFactory;

  public ViewModelFactory2 magicLinkSentViewModelFactory;

  public ViewModelFactory2 mtaAddressActivityViewModelFactory;

  public ViewModelFactory2 welsaLinViewModelFactory;

  public ViewModelFactory2 mtaQuoteViewModelFactory;

  public ViewModelFactory2 mtaVehicleActivityViewModelFactory;

  public ViewModelFactory2 nearbyPermissionViewModelFactory;

  public ViewModelFactory2 dorneVoViewModelFactory;

  public ViewModelFactory2 onboardingReadyViewModelFactory;

  public ViewModelFactory2 onboardingViewModelFactory;

  public ViewModelFactory2 ownershipInputViewModelFactory;

  public ViewModelFactory2 belnoVioViewModelFactory;

  public ViewModelFactory2 paymentsViewModelFactory;

  public ViewModelFactory2 permissionViewModelFactory;

  public ViewModelFactory2 personalDetailsViewModelFactory;

  public ViewModelFactory2 policiesViewModelFactory;

  public ViewModelFactory2 policyDetailsViewModelFactory;

  public ViewModelFactory2 policyDocumentsViewModelFactory;

  public ViewModelFactory2 policyMtaFeedbackViewModelFactory;

  public ViewModelFactory2 policyRenewalViewModelFactory;

  public ViewModelFactory2 preJourneyViewModelFactory;

  public ViewModelFactory2 priceBeforeSenseViewModelFactory;

  public ViewModelFactory2 purchaseInputViewModelFactory;

  public ViewModelFactory2 reauthenticationViewModelFactory;

  public ViewModelFactory2 registeredKeeperInputViewModelFactory;

  public ViewModelFactory2 registrationInputViewModelFactory;

  public ViewModelFactory2 obvoVanViewModelFactory;

  public ViewModelFactory2 reportHomeViewModelFactory;

  public ViewModelFactory2 requestMagicLinkViewModelFactory;

  public ViewModelFactory2 scoreInfoViewModelFactory;

  /**
   * Holds the factory with index 48, published under the ScoreInsightsViewModel class name. The
   * helpers named for score insights further down, fetchScoreInsightsUseCase,
   * scoreInsightsStateHandler and scoreInsightsAnalyticsHandler, build objects for that same
   * feature.
   */
  public ViewModelFactory2 scoreInsightsViewModelFactory;

  public ViewModelFactory2 seatsInputViewModelFactory;

  public ViewModelFactory2 settingsViewModelFactory;

  public ViewModelFactory2 signInViewModelFactory;

  public ViewModelFactory2 startupViewModelFactory;

  public ViewModelFactory2 termsViewModelFactory;

  public ViewModelFactory2 toolbarViewModelFactory;

  public ViewModelFactory2 tooltipViewModelFactory;

  public ViewModelFactory2 lanlaRixViewModelFactory;

  public ViewModelFactory2 updateConfirmationViewModelFactory;

  public ViewModelFactory2 valueInputViewModelFactory;

  public ViewModelFactory2 vehicleImportedInputViewModelFactory;

  public ViewModelFactory2 viewDocumentsViewModelFactory;

  public ViewModelFactory2 webViewBottomSheetViewModelFactory;

  public ViewModelFactory2 webViewDetailViewModelFactory;

  public ViewModelFactory2 weightInputViewModelFactory;

  public ViewModelFactory2 workProviderDetailsViewModelFactory;

  /**
   * The last factory field and the one with the highest index, 65. Together with
   * balanceViewModelFactory at 0, this shows the indices run from 0 through 65 with none skipped
   * or repeated.
   */
  public ViewModelFactory2 mineViaDashboardViewModelFactory;

  /**
   * Nothing is validated here: null parents or a null handle are stored as given. this is handed
   * to each factory before later fields are assigned. For example, when balanceViewModelFactory is
   * created, bodyTypeInputViewModelFactory is still null. A factory that read other factory fields
   * during its own construction would therefore see nulls.
   */
  public ScoreInsightsActionTwo(ZegoSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
    // Both parents are assigned before the first factory line, so by the time this is passed out,
    // singletonComponent and activityRetainedComponent already hold their final values.
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.savedStateHandle = savedStateHandleParam;
    // All 66 lines share one pattern: the two parents, this component, an integer index and a
    // trailing 1. The index starts at 0 here and grows by one on each line. So
    // bodyTypeInputViewModelFactory gets 1, scoreInsightsViewModelFactory gets 48 and
    // mineViaDashboardViewModelFactory gets 65.
    this.balanceViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 0, 1);
    this.bodyTypeInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 1, 1);
    this.challengesViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 2, 1);
    this.confirmAddressViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 3, 1);
    this.dashboardViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 4, 1);
    this.calverelInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 5, 1);
    this.drivingStartDateViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 6, 1);
    this.engineSizeInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 7, 1);
    this.extraFeedbackViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 8, 1);
    this.findAddressViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 9, 1);
    this.jalvoTecViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 10, 1);
    this.getQuoteViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 11, 1);
    this.getStartedViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 12, 1);
    this.handDriveInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 13, 1);
    this.helpViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 14, 1);
    this.homeViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 15, 1);
    this.internalRackingInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 16, 1);
    this.linkMineViaViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 17, 1);
    this.loginViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 18, 1);
    this.magicLinkSentViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 19, 1);
    this.mtaAddressActivityViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 20, 1);
    this.welsaLinViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 21, 1);
    this.mtaQuoteViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 22, 1);
    this.mtaVehicleActivityViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 23, 1);
    this.nearbyPermissionViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 24, 1);
    this.dorneVoViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 25, 1);
    this.onboardingReadyViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 26, 1);
    this.onboardingViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 27, 1);
    this.ownershipInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 28, 1);
    this.belnoVioViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 29, 1);
    this.paymentsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 30, 1);
    this.permissionViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 31, 1);
    this.personalDetailsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 32, 1);
    this.policiesViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 33, 1);
    this.policyDetailsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 34, 1);
    this.policyDocumentsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 35, 1);
    this.policyMtaFeedbackViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 36, 1);
    this.policyRenewalViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 37, 1);
    this.preJourneyViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 38, 1);
    this.priceBeforeSenseViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 39, 1);
    this.purchaseInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 40, 1);
    this.reauthenticationViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 41, 1);
    this.registeredKeeperInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 42, 1);
    this.registrationInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 43, 1);
    this.obvoVanViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 44, 1);
    this.reportHomeViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 45, 1);
    this.requestMagicLinkViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 46, 1);
    this.scoreInfoViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 47, 1);
    // Index 48 is the forty-ninth line counting balance at 0. Swapping the integers on two of
    // these lines would swap which index the factory under each map key carries, while the field
    // names and map keys would stay the same.
    this.scoreInsightsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 48, 1);
    this.seatsInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 49, 1);
    this.settingsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 50, 1);
    this.signInViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 51, 1);
    this.startupViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 52, 1);
    this.termsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 53, 1);
    this.toolbarViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 54, 1);
    this.tooltipViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 55, 1);
    this.lanlaRixViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 56, 1);
    this.updateConfirmationViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 57, 1);
    this.valueInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 58, 1);
    this.vehicleImportedInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 59, 1);
    this.viewDocumentsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 60, 1);
    this.webViewBottomSheetViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 61, 1);
    this.webViewDetailViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 62, 1);
    this.weightInputViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 63, 1);
    this.workProviderDetailsViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 64, 1);
    // With this line, all 66 fields are set. Adding a view model means a new field, a new line
    // here with an integer not yet used (the next in sequence is 66), and one new put in
    // getHiltViewModelMap under its exact class name.
    this.mineViaDashboardViewModelFactory = new ViewModelFactory2(singletonComponent, activityRetainedComponent, this, 65, 1);
  }

  /**
   * Every provider read in this class is cast at the call site, as here. If userProviderSource
   * returned something other than a UserProvider, the cast would throw ClassCastException when
   * this helper runs, not when the component is built. Each call returns a new handler.
   */
  public static StartupStateHandler startupStateHandler(ScoreInsightsActionTwo component) {
    return new StartupStateHandler((UserProvider) component.singletonComponent.userProviderSource.get());
  }

  /**
   * Takes only the analytics manager. analyticsManagerProvider feeds every analytics handler in
   * this class, so whether they share one manager is decided by that provider's scope, not here.
   */
  public static TermsAnalyticsHandler termsAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new TermsAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get());
  }

  /**
   * The first of six MTA vehicle analytics handlers built from two parents: the analytics manager
   * comes from the singleton component and the MtaMutableStore from
   * activityRetainedDependencyProvider. The other five are value input, vehicle imported, weight
   * input, registration input and seats input.
   */
  public static LanlaRixAnalyticsHandler lanlaRixAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new LanlaRixAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) component.activityRetainedComponent.activityRetainedDependencyProvider.get());
  }

  /**
   * Built from the same two providers, in the same order, as lanlaRixAnalyticsHandler. The value
   * input screen also has a state handler, built separately just below, which does not see this
   * store.
   */
  public static ValueInputAnalyticsHandler valueInputAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new ValueInputAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) component.activityRetainedComponent.activityRetainedDependencyProvider.get());
  }

  /**
   * Unlike the value input analytics handler above, this takes neither the analytics manager nor
   * the MTA store, only the logger from loggerProvider.
   */
  public static ValueInputStateHandler valueInputStateHandler(ScoreInsightsActionTwo component) {
    return new ValueInputStateHandler((Taqueria) component.singletonComponent.loggerProvider.get());
  }

  /**
   * A new handler on each call. The store it wraps is whatever activityRetainedDependencyProvider
   * returns at that moment, so state written through the store is seen by the other MTA handlers
   * only if the provider returns one instance.
   */
  public static VehicleImportedAnalyticsHandler vehicleImportedAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new VehicleImportedAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) component.activityRetainedComponent.activityRetainedDependencyProvider.get());
  }

  /**
   * Single-argument analytics handler. Unlike the MTA handlers, it reads nothing from the
   * activity-retained component.
   */
  public static WebViewBottomSheetAnalyticsHandler webViewBottomSheetAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new WebViewBottomSheetAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get());
  }

  /**
   * Same two-argument shape as the seats and value input handlers: analytics manager first, MTA
   * store second.
   */
  public static WeightInputAnalyticsHandler weightInputAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new WeightInputAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) component.activityRetainedComponent.activityRetainedDependencyProvider.get());
  }

  /**
   * Built from userProviderSource alone. startupStateHandler, documentsStateHandler and
   * signOutUseCase also read that provider.
   */
  public static AirKitAppsService airKitAppsService(ScoreInsightsActionTwo component) {
    return new AirKitAppsService((UserProvider) component.singletonComponent.userProviderSource.get());
  }

  /**
   * A different class from the GetDocumentsAnalyticsHandler that getDocumentsUseCase creates
   * inline, although both wrap a manager from analyticsManagerProvider. Each call here returns a
   * new handler.
   */
  public static DocumentsAnalyticsHandler documentsAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new DocumentsAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get());
  }

  /**
   * The feature flag source comes from the singleton accessor featureFlag(). A new
   * ViewDocumentMapper over the user provider is made for each handler, so no two handlers built
   * here share a mapper.
   */
  public static DocumentsStateHandler documentsStateHandler(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    return new DocumentsStateHandler(singletonComponent.featureFlag(), new ViewDocumentMapper((UserProvider) singletonComponent.userProviderSource.get()));
  }

  /**
   * documentsRepository is a static method on the singleton component that takes the component as
   * an argument, unlike instance accessors such as policiesRepository(). The shared-or-new
   * question for the repository is therefore answered there.
   */
  public static DownloadDocumentUseCase downloadDocumentUseCase(ScoreInsightsActionTwo component) {
    // The download use case and the documents list use case each call documentsRepository on
    // their own rather than sharing a repository held here.
    return new DownloadDocumentUseCase(ZegoSingletonComponent.documentsRepository(component.singletonComponent));
  }

  /**
   * coroutineContextProvider is read once here for the outer use case, and fetchMineViaUseCase()
   * reads the same provider again for the inner one. Both contexts match only if that provider
   * returns one instance.
   */
  public static FetchLinkedMineViaUseCase fetchLinkedMineViaUseCase(ScoreInsightsActionTwo component) {
    // fetchMineViaUseCase() builds a fresh inner use case on every call, so the linked use
    // case never shares one with another caller through this component.
    return new FetchLinkedMineViaUseCase(component.fetchMineViaUseCase(), (CoroutineContext) component.singletonComponent.coroutineContextProvider.get());
  }

  /**
   * Unlike the work provider and tokens use cases, this one gets its repository from the singleton
   * accessor policiesRepository() instead of building a repository inline.
   */
  public static FetchPoliciesForClaimsUseCase fetchPoliciesForClaimsUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    return new FetchPoliciesForClaimsUseCase(singletonComponent.policiesRepository(), (CoroutineContext) singletonComponent.coroutineContextProvider.get());
  }

  /**
   * One call asks TimeModule_ProvideTimestampProviderFactory for a timestamp provider three times,
   * always with the singleton's timeModule: once for this use case, once for MibeLorMapper inside
   * mibeLorRepository(), and once inside mibeLorStorage(). The logger is read four times, since
   * the repository path reads it three times and this line once more.
   */
  public static FetchScoreInsightsUseCase fetchScoreInsightsUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    // The repository comes from mibeLorRepository(), so each use case built here gets its own
    // repository and storage rather than one held by the component.
    return new FetchScoreInsightsUseCase(component.mibeLorRepository(),
        TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(singletonComponent.timeModule), (Taqueria) singletonComponent.loggerProvider.get(),
        (CoroutineContext) singletonComponent.coroutineContextProvider.get());
  }

  /**
   * The repository's arguments are positional: coroutine context, bffService(), a new
   * ApolloErrorParser, the TokensProvider, a new TokensMapper, then the logger. The use case
   * itself then takes logger and coroutine context in the reverse order, so swapping two arguments
   * of matching types would still compile.
   */
  public static FetchTokensUseCase fetchTokensUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    // A new TokensRepository, with its own ApolloErrorParser and TokensMapper, is built per call.
    // loggerProvider and coroutineContextProvider are each read twice, once for the repository
    // and once for the use case.
    return new FetchTokensUseCase(new TokensRepository((CoroutineContext) singletonComponent.coroutineContextProvider.get(), singletonComponent.bffService(),
        new ApolloErrorParser(), (TokensProvider) singletonComponent.tokensProvider.get(), new TokensMapper(), (Taqueria) singletonComponent.loggerProvider.get()),
        (Taqueria) singletonComponent.loggerProvider.get(), (CoroutineContext) singletonComponent.coroutineContextProvider.get());
  }

  /**
   * Unlike fetchTokensUseCase, the repository here calls through senseBffApiProvider rather than
   * bffService(). It takes the API, the store and the logger in that order.
   */
  public static FetchWorkProviderUseCase fetchWorkProviderUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    // The WorkProviderRepository is new per call. The WorkProviderStore it is given comes from
    // workProviderStoreProvider, which FetchMineViaUseCase also reads.
    return new FetchWorkProviderUseCase(new WorkProviderRepository((SenseBffApi) singletonComponent.senseBffApiProvider.get(),
        (WorkProviderStore) singletonComponent.workProviderStoreProvider.get(), (Taqueria) singletonComponent.loggerProvider.get()), (CoroutineContext) singletonComponent.coroutineContextProvider.get());
  }

  /**
   * Reads the repository the same way downloadDocumentUseCase does, then pairs it with its own new
   * GetDocumentsAnalyticsHandler. Every use case built here therefore has a separate analytics
   * handler over the shared analytics provider.
   */
  public static GetDocumentsUseCase getDocumentsUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    return new GetDocumentsUseCase(ZegoSingletonComponent.documentsRepository(singletonComponent), new GetDocumentsAnalyticsHandler((AnalyticsManager) singletonComponent.analyticsManagerProvider.get()));
  }

  /**
   * The returned use case receives only the manager: no logger, coroutine context or analytics
   * manager is passed, unlike VelrifenSignOutUseCase, which also gets the analytics manager.
   */
  public static GetOnboardingReadinessStateUseCase getOnboardingReadinessStateUseCase(ScoreInsightsActionTwo component) {
    // Uses the singleton accessor velrifenManager(), the same accessor that passes a manager to
    // VelrifenSignOutUseCase in createSignOutUseCase.
    return new GetOnboardingReadinessStateUseCase(component.singletonComponent.velrifenManager());
  }

  /**
   * Builds a two-level chain. A new FetchUserInfoUseCase over userInfoRepository() is created per
   * call and handed to IdentifyInstabugUseCase, so that inner use case is reachable only through
   * the returned object.
   */
  public static IdentifyInstabugUseCase identifyInstabugUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    // userInfoRepository() is a singleton component accessor, so whether repeated calls share one
    // repository is decided there. Only the fetch use case built below receives it.
    UserInfoRepository repository = singletonComponent.userInfoRepository();
    Taqueria taqueria = (Taqueria) singletonComponent.loggerProvider.get();
    // loggerProvider is read once for the fetch use case and again for the Instabug use case.
    // Whether both reads return the same logger depends on that provider's scope.
    FetchUserInfoUseCase fetchUserInfoUseCase = new FetchUserInfoUseCase(repository, taqueria);
    Taqueria instabugTaqueria = (Taqueria) singletonComponent.loggerProvider.get();
    return new IdentifyInstabugUseCase(fetchUserInfoUseCase, instabugTaqueria);
  }

  /**
   * Pairs with registrationInputUseCase below. This analytics side takes the activity-retained MTA
   * store, while the use case takes only singleton-level services and sees no MTA store.
   */
  public static RegistrationInputAnalyticsHandler registrationInputAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new RegistrationInputAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) component.activityRetainedComponent.activityRetainedDependencyProvider.get());
  }

  /**
   * Each call creates five new objects in all: RegistrationInputMapper,
   * RegistrationResponseDtoToModelMapper, ApolloErrorParser, the VehicleLookupRepository that owns
   * those three, and the use case. Only bffService(), the logger and the coroutine context come
   * from the singleton component.
   */
  public static RegistrationInputUseCase registrationInputUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    return new RegistrationInputUseCase(new VehicleLookupRepository(singletonComponent.bffService(), new RegistrationInputMapper(),
        new RegistrationResponseDtoToModelMapper(), new ApolloErrorParser(), (Taqueria) singletonComponent.loggerProvider.get()),
        (CoroutineContext) singletonComponent.coroutineContextProvider.get());
  }

  /**
   * Talks to senseBffApiProvider directly, with no repository in between, unlike
   * fetchWorkProviderUseCase, which wraps the same API in a new WorkProviderRepository.
   */
  public static ObvoVanUseCase obvoVanUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    return new ObvoVanUseCase((SenseBffApi) singletonComponent.senseBffApiProvider.get(), (Taqueria) singletonComponent.loggerProvider.get(),
        (CoroutineContext) singletonComponent.coroutineContextProvider.get());
  }

  /**
   * Same single-argument pattern as the other analytics handlers that take no MTA store.
   */
  public static ReportHomeAnalyticsHandler reportHomeAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new ReportHomeAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get());
  }

  /**
   * Only the analytics manager is passed. The login configuration and state provider used on the
   * same screen go to requestMagicLinkStateHandler instead.
   */
  public static RequestMagicLinkAnalyticsHandler requestMagicLinkAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new RequestMagicLinkAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get());
  }

  /**
   * A new RequestMagicLinkStateProvider is created for each handler. The login configuration is
   * asked for from LoginConfigModule_ProvideFeatureLoginConfigFactory with the singleton's
   * loginConfigModule on every call, not read from a provider.
   */
  public static RequestMagicLinkStateHandler requestMagicLinkStateHandler(ScoreInsightsActionTwo component) {
    return new RequestMagicLinkStateHandler(new RequestMagicLinkStateProvider(),
        LoginConfigModule_ProvideFeatureLoginConfigFactory.provideFeatureLoginConfig(component.singletonComponent.loginConfigModule));
  }

  /**
   * Single-argument handler over analyticsManagerProvider, built anew on each call.
   */
  public static ScoreInfoAnalyticsHandler scoreInfoAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new ScoreInfoAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get());
  }

  /**
   * Score insights analytics use the same manager source as every other analytics handler. Its
   * state handler and use case are built separately below and above.
   */
  public static ScoreInsightsAnalyticsHandler scoreInsightsAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new ScoreInsightsAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get());
  }

  /**
   * Passes four collaborators in constructor order: renewal forecast check, savings mapper, annual
   * renewal forecast check and timestamp provider. One call invokes featureFlag() three times,
   * reads userDataStoreProvider twice and requests a timestamp provider twice.
   */
  public static ScoreInsightsStateHandler scoreInsightsStateHandler(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    TimeModule timeModule = singletonComponent.timeModule;
    // IsPriceBeforeSenseEnabledUseCase is not given to the handler directly. It sits inside
    // RenewalForecastSavingsMapper next to that mapper's own timestamp provider, which is a
    // separate request from the one passed as the handler's last argument.
    return new ScoreInsightsStateHandler(new IsRenewalForecastEnabledUseCase(singletonComponent.featureFlag(),
        (UserDataStore) singletonComponent.userDataStoreProvider.get()),
        new RenewalForecastSavingsMapper(TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(timeModule),
        new IsPriceBeforeSenseEnabledUseCase(singletonComponent.featureFlag(), (UserDataStore) singletonComponent.userDataStoreProvider.get())),
        new IsAnnualRenewalForecastEnabledUseCase(singletonComponent.featureFlag()),
        TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(timeModule));
  }

  /**
   * Seats input follows the two-argument MTA pattern, with its store from
   * activityRetainedDependencyProvider.
   */
  public static SeatsInputAnalyticsHandler seatsInputAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new SeatsInputAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) component.activityRetainedComponent.activityRetainedDependencyProvider.get());
  }

  /**
   * Single-argument handler. The sign-out work itself is assembled separately in signOutUseCase.
   */
  public static SettingsAnalyticsHandler settingsAnalyticsHandler(ScoreInsightsActionTwo component) {
    return new SettingsAnalyticsHandler((AnalyticsManager) component.singletonComponent.analyticsManagerProvider.get());
  }

  /**
   * Besides the analytics manager, this handler gets the auth client from sessionProvider.
   * startupAnalyticsHandler is built from exactly the same two providers.
   */
  public static SignInAnalyticsHandler signInAnalyticsHandler(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    return new SignInAnalyticsHandler((AnalyticsManager) singletonComponent.analyticsManagerProvider.get(), (ZegoAuthClient) singletonComponent.sessionProvider.get());
  }

  /**
   * Takes eleven arguments, more than any other constructor called in this class. Each call
   * creates new MibeLorStorage, MibeLorPrefStorage, VelrifenSignOutUseCase and FileHelper
   * instances. The AppInitialisation argument is read from networkInterceptorsProvider, and
   * authenticationRepository() is the same accessor mibeLorRepository() uses.
   */
  public static SignOutUseCase signOutUseCase(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    // The sign-out use case gets its own MibeLorStorage from mibeLorStorage(). That is a
    // separate object from the one inside any MibeLorRepository built here, though both wrap
    // mibeLorPreferencesProvider. The MibeLorPrefStorage beside it is backed by
    // preferencesProvider instead. Arguments are positional and must follow the SignOutUseCase
    // constructor order. bffService() and loggerProvider are read again here rather than
    // reused from the objects built in this call.
    return new SignOutUseCase(component.mibeLorStorage(), new MibeLorPrefStorage((SharedPreferences) singletonComponent.preferencesProvider.get()),
        new VelrifenSignOutUseCase(singletonComponent.velrifenManager(), (AnalyticsManager) singletonComponent.analyticsManagerProvider.get()), (AppSession) singletonComponent.appSessionProvider.get(),
        (UserProvider) singletonComponent.userProviderSource.get(), singletonComponent.authenticationRepository(), (ZegoAuthClient) singletonComponent.sessionProvider.get(), (AppInitialisation) singletonComponent.networkInterceptorsProvider.get(),
        new FileHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (Taqueria) singletonComponent.loggerProvider.get()),
        singletonComponent.bffService(), (Taqueria) singletonComponent.loggerProvider.get());
  }

  /**
   * Built the same way as signInAnalyticsHandler: analytics manager first, auth client from
   * sessionProvider second, new on each call.
   */
  public static StartupAnalyticsHandler startupAnalyticsHandler(ScoreInsightsActionTwo component) {
    ZegoSingletonComponent singletonComponent = component.singletonComponent;
    return new StartupAnalyticsHandler((AnalyticsManager) singletonComponent.analyticsManagerProvider.get(), (ZegoAuthClient) singletonComponent.sessionProvider.get());
  }

  /**
   * Builds a new repository on every call, with its own MibeLorStorage, MibeLorMapper,
   * RenewalForecastStorage and ApolloErrorParser. Only what comes from providers or singleton
   * accessors can be the same object across calls.
   */
  public final MibeLorRepository mibeLorRepository() {
    // Constructor order is bffService(), storage, mapper, forecast storage, error parser,
    // authentication repository, logger. One call reads loggerProvider three times (inside
    // mibeLorStorage(), for RenewalForecastStorage, and as the last argument), and reads
    // jsonProvider and the application context twice each.
    return new MibeLorRepository(singletonComponent.bffService(), mibeLorStorage(),
        new MibeLorMapper(TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(singletonComponent.timeModule)),
        new RenewalForecastStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
        (Json) singletonComponent.jsonProvider.get(), (Taqueria) singletonComponent.loggerProvider.get()), new ApolloErrorParser(), singletonComponent.authenticationRepository(), (Taqueria) singletonComponent.loggerProvider.get());
  }

  /**
   * Returns a new instance on each call. All instances are built from
   * mibeLorPreferencesProvider, the shared Json provider and the application context.
   */
  public final MibeLorStorage mibeLorStorage() {
    // Both this storage and the RenewalForecastStorage in mibeLorRepository() take the application
    // context and the Json provider. Only this one takes SharedPreferences and a timestamp
    // provider. Its preferences come from mibeLorPreferencesProvider, not from the
    // preferencesProvider that backs MibeLorPrefStorage.
    return new MibeLorStorage((SharedPreferences) singletonComponent.mibeLorPreferencesProvider.get(),
        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
        TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(singletonComponent.timeModule), (Json) singletonComponent.jsonProvider.get(),
        (Taqueria) singletonComponent.loggerProvider.get());
  }

  /**
   * Returns a new use case per call; fetchLinkedMineViaUseCase calls it to get its inner use case.
   * It reads workProviderStoreProvider, the same provider fetchWorkProviderUseCase passes to
   * WorkProviderRepository, so both see one store only if that provider returns one instance.
   */
  public final FetchMineViaUseCase fetchMineViaUseCase() {
    return new FetchMineViaUseCase((SenseBffApi) singletonComponent.senseBffApiProvider.get(), (Taqueria) singletonComponent.loggerProvider.get(),
        (WorkProviderStore) singletonComponent.workProviderStoreProvider.get(), (CoroutineContext) singletonComponent.coroutineContextProvider.get());
  }

  // Maps each view model's class name to the provider that creates it.
  @Override
  public final Map getHiltViewModelMap() {
    // A new map is built on each call from the factory fields' values at that moment. Guava's
    // ImmutableMap.Builder.build throws IllegalArgumentException on duplicate keys, so each class
    // name string may appear only once. The 66 entries match the 66 fields one to one. Keys are
    // plain strings, so a renamed or moved view model class no longer matches its key.
    return LazyClassKeyMap.of(new ImmutableMap.Builder<String, Object>().put("com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel", balanceViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputViewModel", bodyTypeInputViewModelFactory)
        .put("com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel", challengesViewModelFactory)
        .put("com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressViewModel", confirmAddressViewModelFactory)
        .put("com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel", dashboardViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel", calverelInputViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateViewModel", drivingStartDateViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputViewModel", engineSizeInputViewModelFactory)
        .put("com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel", extraFeedbackViewModelFactory)
        .put("com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel", findAddressViewModelFactory)
        .put("com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel", jalvoTecViewModelFactory)
        .put("com.cymenex.zego.feature.signin.get_quote.GetQuoteViewModel", getQuoteViewModelFactory)
        .put("com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetStartedViewModel", getStartedViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel", handDriveInputViewModelFactory)
        .put("com.cymenex.zego.feature.help.HelpViewModel", helpViewModelFactory)
        .put("com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel", homeViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputViewModel", internalRackingInputViewModelFactory)
        .put("com.cymenex.zego.feature.minevia.link.LinkMineViaViewModel", linkMineViaViewModelFactory)
        .put("com.cymenex.zego.feature.signin.login_home.LoginViewModel", loginViewModelFactory)
        .put("com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel", magicLinkSentViewModelFactory)
        .put("com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel", mtaAddressActivityViewModelFactory)
        .put("com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel", welsaLinViewModelFactory)
        .put("com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel", mtaQuoteViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel", mtaVehicleActivityViewModelFactory)
        .put("com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewModel", nearbyPermissionViewModelFactory)
        .put("com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel", dorneVoViewModelFactory)
        .put("com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyViewModel", onboardingReadyViewModelFactory)
        .put("com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingViewModel", onboardingViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputViewModel", ownershipInputViewModelFactory)
        .put("com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel", belnoVioViewModelFactory)
        .put("com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel", paymentsViewModelFactory)
        .put("com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel", permissionViewModelFactory)
        .put("com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel", personalDetailsViewModelFactory)
        .put("com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel", policiesViewModelFactory)
        .put("com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel", policyDetailsViewModelFactory)
        .put("com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel", policyDocumentsViewModelFactory)
        .put("com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel", policyMtaFeedbackViewModelFactory)
        .put("com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel", policyRenewalViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel", preJourneyViewModelFactory)
        .put("com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel", priceBeforeSenseViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputViewModel", purchaseInputViewModelFactory)
        .put("com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel", reauthenticationViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputViewModel", registeredKeeperInputViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel", registrationInputViewModelFactory)
        .put("com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel", obvoVanViewModelFactory)
        .put("com.cymenex.zego.feature.lorvilix.ReportHomeViewModel", reportHomeViewModelFactory)
        .put("com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel", requestMagicLinkViewModelFactory)
        .put("com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel", scoreInfoViewModelFactory)
        .put("com.cymenex.zego.feature.insights.ScoreInsightsViewModel", scoreInsightsViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputViewModel", seatsInputViewModelFactory)
        .put("com.cymenex.zego.feature.settings.presentation.SettingsViewModel", settingsViewModelFactory)
        .put("com.cymenex.zego.feature.signin.SignInViewModel", signInViewModelFactory)
        .put("com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel", startupViewModelFactory)
        .put("com.cymenex.zego.feature.terms.viewmodel.TermsViewModel", termsViewModelFactory)
        .put("com.cymenex.zego.feature.toolbar.ToolbarViewModel", toolbarViewModelFactory)
        .put("com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel", tooltipViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewModel", lanlaRixViewModelFactory)
        .put("com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationViewModel", updateConfirmationViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel", valueInputViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel", vehicleImportedInputViewModelFactory)
        .put("com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel", viewDocumentsViewModelFactory)
        .put("com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel", webViewBottomSheetViewModelFactory)
        .put("com.cymenex.zego.feature.webview.WebViewDetailViewModel", webViewDetailViewModelFactory)
        .put("com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputViewModel", weightInputViewModelFactory)
        .put("com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel", workProviderDetailsViewModelFactory)
        .put("com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel", mineViaDashboardViewModelFactory).build());
  }

  // No view model here takes assisted arguments.
  @Override
  public final Map getHiltViewModelAssistedMap() {
    // ImmutableMap.of() with no arguments returns an empty map. Guava's immutable maps throw
    // UnsupportedOperationException on put, so callers can only read it, and every lookup returns
    // null.
    return ImmutableMap.of();
  }
}
