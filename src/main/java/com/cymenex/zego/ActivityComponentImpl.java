/*
 * Wires dependencies into a single Android activity and creates the builders for the scopes
 * beneath it. An instance keeps the app-wide component, the retained component and its activity.
 * It hands the two components down to the fragment, view and view model builders it returns, and
 * also passes itself to the fragment and view builders. Each public inject method forwards its
 * activity to a private helper that fills fields from singleton providers, from new NavigatorImpl
 * objects or from this component's cached deep-link navigator. View model lookups pair a map of
 * provide() key names with a view model builder that receives only the singleton and retained
 * components.
 */
package com.cymenex.zego;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.cymenex.zego.chat.inapp.RalneVikDeepLinkNavigator;
import com.cymenex.zego.coreui.base.NetworkMonitor;
import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.lorvilix.ReportHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity;
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity;
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.insights.ScoreInsightsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity;
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity;
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetStartedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.settings.presentation.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.signin.SignInActivity;
import com.cymenex.zego.feature.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity;
import com.cymenex.zego.feature.signin.get_quote.GetQuoteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.signin.login_home.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity;
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.toolbar.ToolbarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.webview.WebViewDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity;
import com.cymenex.zego.feature.minevia.link.LinkMineViaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.minevia.remove.ObvoVanActivity;
import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.navigation.NavigatorImpl;
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.di.ViewModelFactory2;

/**
 * Holds one activity, fixed at construction, together with its two parent components, and
 * overrides the inject and builder methods declared on ZegoApp_HiltComponents.ActivityC.
 */
public final class ActivityComponentImpl extends ZegoApp_HiltComponents.ActivityC {
  /**
   * App-wide parent: the inject helpers read networkMonitorProvider, loggerProvider and
   * featureFlag() from it, and every builder and factory created in this class receives it.
   */
  public final ZegoSingletonComponent singletonComponent;

  /**
   * Parent one level up; it is passed together with the singleton component to ViewModelFactory2
   * and to each child builder created here.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Self-reference set by a field initializer, which runs before the constructor body, so it is
   * already non-null when initialize() passes it to ViewModelFactory2.
   */
  public final ActivityComponentImpl activityComponent = this;

  public final Activity activity;

  /**
   * Assigned in initialize(), which the constructor calls, so it is non-null once construction
   * returns; within this class only injectStartupActivity2 reads it.
   */
  public Provider<RalneVikDeepLinkNavigator> ralneVikDeepLinkNavigatorProvider;

  public ActivityComponentImpl(ZegoSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
    // These assignments must come before initialize(), which passes singletonComponent and
    // activityRetainedComponent straight into ViewModelFactory2; calling it earlier would hand
    // that factory nulls.
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activityParam;

    // Runs after all final fields are set, and this is the only call to initialize() in the class,
    // so the cached provider is created once per component.
    initialize();

  }

  /**
   * The suppression covers storing the raw Provider returned by DoubleCheck.provider into the
   * typed RalneVikDeepLinkNavigator provider field.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck caches the first result. Every later get() on this component returns that same
    // RalneVikDeepLinkNavigator, so each activity component holds one instance. The two int
    // arguments are passed to ViewModelFactory2 as given.
    this.ralneVikDeepLinkNavigatorProvider = DoubleCheck.provider((Provider) new ViewModelFactory2(this.singletonComponent, this.activityRetainedComponent, activityComponent, 0, 0));
  }

  /**
   * Each public inject method forwards to the private helper with the same name plus a trailing 2;
   * that helper returns the instance it was given, and the return value is discarded here.
   */
  @Override
  public void injectStartupActivity(StartupActivity arg0) {
    injectStartupActivity2(arg0);
  }

  @Override
  public void injectGetQuoteActivity(GetQuoteActivity arg0) {
    injectGetQuoteActivity2(arg0);
  }

  @Override
  public void injectLinkWorkProviderActivity(LinkWorkProviderActivity arg0) {
    injectLinkWorkProviderActivity2(arg0);
  }

  @Override
  public void injectHomeActivity(HomeActivity arg0) {
    injectHomeActivity2(arg0);
  }

  @Override
  public void injectMtaFeedbackActivity(MtaFeedbackActivity arg0) {
    injectMtaFeedbackActivity2(arg0);
  }

  @Override
  public void injectMtaAddressActivity(MtaAddressActivity arg0) {
    injectMtaAddressActivity2(arg0);
  }

  @Override
  public void injectMtaVehicleActivity(MtaVehicleActivity arg0) {
    injectMtaVehicleActivity2(arg0);
  }

  @Override
  public void injectOnboardingActivity(OnboardingActivity arg0) {
    injectOnboardingActivity2(arg0);
  }

  @Override
  public void injectObvoVanActivity(ObvoVanActivity arg0) {
    injectObvoVanActivity2(arg0);
  }

  @Override
  public void injectSignInActivity(SignInActivity arg0) {
    injectSignInActivity2(arg0);
  }

  /**
   * Returns a new builder on every call; because the builder carries this component, fragment
   * components built from it sit under this activity and not under another one.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  /**
   * Also a new builder per call, holding the same three components as the fragment builder above.
   */
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ZegoViewComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent);
  }

  /**
   * A view model class is known to this map only when its factory's provide() name is among the
   * calls listed below, so adding a view model means adding its factory call to that list.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Keys are listed alphabetically by view model class name. Order has no effect on set
    // membership, but keeping it sorted makes a missing entry easy to spot.
    // Hilt 2.54 reads the keys as a class-keyed map; the names resolve to classes lazily.
    ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
    // 66 factories are listed. Collecting their names into an ImmutableSet first collapses
    // repeated strings, so keys.put never receives the same key twice, which matters because
    // ImmutableMap.Builder.build() throws on duplicate keys. The map therefore holds at most 66
    // entries, or fewer if two factories return the same name. A null name would make
    // ImmutableSet.of throw NullPointerException before any entry is added.
    for (String key : ImmutableSet.<String>of(BalanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BodyTypeInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DrivingStartDateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EngineSizeInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtraFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FindAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JalvoTecViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GetQuoteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GetStartedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InternalRackingInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LinkMineViaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MtaAddressActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelsaLinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MtaQuoteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NearbyPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DorneVoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingReadyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OwnershipInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BelnoVioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PoliciesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PolicyDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PolicyMtaFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PolicyRenewalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreJourneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PriceBeforeSenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PurchaseInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReauthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisteredKeeperInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegistrationInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScoreInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScoreInsightsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeatsInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ToolbarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TooltipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanlaRixViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValueInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeightInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineViaDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide())) {
      // Only the presence of a key matters, so every value is true.
      keys.put(key, true);
    }
    // Nothing is cached: each call builds a new map, and getHiltInternalFactoryFactory calls this
    // method again every time it runs.
    return LazyClassKeyMap.of(keys.build());
  }

  /**
   * Receives only the singleton and retained components, not this activity component. View model
   * components created through it therefore cannot reach anything held only here, such as the
   * deep-link navigator provider.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ZegoViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call passes a freshly built key map and a newly constructed view model component
    // builder. getViewModelComponentBuilder() is not called; an equivalent builder is made
    // directly from the same two components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ZegoViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
  }

  /**
   * StartupActivity is the only activity in this class that receives the deep-link navigator, so
   * this is the only path here that triggers the first get() on that cached provider.
   */
  private StartupActivity injectStartupActivity2(StartupActivity instance) {
    // networkMonitor is fetched from the singleton component's provider on each injection and cast
    // to NetworkMonitor; every helper below that sets this field follows the same pattern.
    instance.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
    // A new NavigatorImpl per injection, so two injected activities never share one, unlike the
    // deep-link navigator on the next line.
    instance.navigator = new NavigatorImpl();
    instance.ralneVikDeepLinkNavigator = ralneVikDeepLinkNavigatorProvider.get();
    return instance;
  }

  private GetQuoteActivity injectGetQuoteActivity2(GetQuoteActivity instance) {
    // GetQuoteActivity gets only the logger, read from the singleton component's loggerProvider
    // and cast to Taqueria.
    instance.logger = (Taqueria) singletonComponent.loggerProvider.get();
    return instance;
  }

  private LinkWorkProviderActivity injectLinkWorkProviderActivity2(LinkWorkProviderActivity instance) {
    // Only the network monitor is set here; ObvoVanActivity below receives the same single field.
    instance.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
    return instance;
  }

  /**
   * HomeActivity gets the network monitor, a fresh NavigatorImpl and the feature flag.
   * featureFlag() is a method call on the singleton component, made again on each injection rather
   * than read through a provider field.
   */
  private HomeActivity injectHomeActivity2(HomeActivity instance) {
    instance.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
    instance.featureFlag = singletonComponent.featureFlag();
    instance.navigator = new NavigatorImpl();
    return instance;
  }

  /**
   * This helper and the two after it set no fields and return the instance exactly as it was
   * passed.
   */
  private MtaFeedbackActivity injectMtaFeedbackActivity2(MtaFeedbackActivity instance) {
    return instance;
  }

  private MtaAddressActivity injectMtaAddressActivity2(MtaAddressActivity instance) {
    return instance;
  }

  private MtaVehicleActivity injectMtaVehicleActivity2(MtaVehicleActivity instance) {
    return instance;
  }

  /**
   * Onboarding receives the network monitor and its own new NavigatorImpl, but neither the logger
   * nor the deep-link navigator.
   */
  private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
    instance.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
    instance.navigator = new NavigatorImpl();
    return instance;
  }

  private ObvoVanActivity injectObvoVanActivity2(ObvoVanActivity instance) {
    instance.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
    return instance;
  }

  /**
   * SignInActivity receives three fields like StartupActivity, with the logger in place of the
   * deep-link navigator; each injection again creates a separate NavigatorImpl.
   */
  private SignInActivity injectSignInActivity2(SignInActivity instance) {
    instance.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
    instance.navigator = new NavigatorImpl();
    instance.logger = (Taqueria) singletonComponent.loggerProvider.get();
    return instance;
  }
}
