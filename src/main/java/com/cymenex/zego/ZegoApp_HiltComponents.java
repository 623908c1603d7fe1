/*
 * Sets up the app's dependency-injection component tree. At the top is a singleton root. Below it
 * are components for retained activity state, services, activities and ViewModels, and below
 * activities come the fragment and view components. Each nested class is a Dagger component: its
 * scope annotation sets how long its scoped bindings live, and its module list sets what it can
 * provide. The parent-child links are not declared on the components. They come from the small
 * builder modules at the end, and each of those modules is named in exactly one parent's module
 * list. A child sees every binding of its ancestors, so singleton bindings reach everything, while
 * an activity-scoped binding never reaches services or ViewModels.
 */
package com.cymenex.zego;

import dagger.hilt.migration.DisableInstallInCheck;
import dagger.Module;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.cymenex.zego.auth.di.AuthModule;
import com.cymenex.zego.auth.di.AuthStorageModule;
import com.cymenex.zego.auth0.di.Auth0Module;
import com.cymenex.zego.chat.inapp.RalneVikMessagingService;
import com.cymenex.zego.cognito.di.CognitoModule;
import com.cymenex.zego.di.AnalyticsModule;
import com.cymenex.zego.di.ChatModule;
import com.cymenex.zego.di.CoroutinesModule;
import com.cymenex.zego.di.VelrifenModule;
import com.cymenex.zego.di.FirebaseModule;
import com.cymenex.zego.di.JobsModule;
import com.cymenex.zego.di.LoggingModule;
import com.cymenex.zego.di.LoginConfigModule;
import com.cymenex.zego.di.NavigationModule;
import com.cymenex.zego.di.NetworkAuthModule;
import com.cymenex.zego.di.SharedPreferencesModule;
import com.cymenex.zego.di.TimeModule;
import com.cymenex.zego.domain.featureflag.di.FeatureFlagManagerModule;
import com.cymenex.zego.domain.featureflag.di.FeatureFlagModule;
import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel_HiltModules;
import com.cymenex.zego.feature.challenges.presentation.ui.ChallengesFragment_GeneratedInjector;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel_HiltModules;
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment_GeneratedInjector;
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel_HiltModules;
import com.cymenex.zego.feature.documents.di.DocumentsModule;
import com.cymenex.zego.feature.documents.presentation.ui.ViewDocumentsFragment_GeneratedInjector;
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel_HiltModules;
import com.cymenex.zego.feature.lorvilix.ReportHomeFragment_GeneratedInjector;
import com.cymenex.zego.feature.lorvilix.ReportHomeViewModel_HiltModules;
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity_GeneratedInjector;
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel_HiltModules;
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecFragment_GeneratedInjector;
import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel_HiltModules;
import com.cymenex.zego.feature.help.HelpFragment_GeneratedInjector;
import com.cymenex.zego.feature.help.HelpViewModel_HiltModules;
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity_GeneratedInjector;
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel_HiltModules;
import com.cymenex.zego.feature.insights.ScoreInsightsFragment_GeneratedInjector;
import com.cymenex.zego.feature.insights.ScoreInsightsViewModel_HiltModules;
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel_HiltModules;
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity_GeneratedInjector;
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressViewModel_HiltModules;
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel_HiltModules;
import com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel_HiltModules;
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel_HiltModules;
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel_HiltModules;
import com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity_GeneratedInjector;
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel_HiltModules;
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputViewModel_HiltModules;
import com.cymenex.zego.feature.nearby.ui.NearbyPermissionFragment_GeneratedInjector;
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewModel_HiltModules;
import com.cymenex.zego.feature.notifications.fcm.FirebaseService_GeneratedInjector;
import com.cymenex.zego.feature.dornevo.presentation.ui.DorneVoFragment_GeneratedInjector;
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel_HiltModules;
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity_GeneratedInjector;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetStartedViewModel_HiltModules;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyViewModel_HiltModules;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingViewModel_HiltModules;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel_HiltModules;
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsFragment_GeneratedInjector;
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel_HiltModules;
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment_GeneratedInjector;
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel_HiltModules;
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesFragment_GeneratedInjector;
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsFragment_GeneratedInjector;
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsFragment_GeneratedInjector;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel_HiltModules;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel_HiltModules;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel_HiltModules;
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseFragment_GeneratedInjector;
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel_HiltModules;
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationFragment_GeneratedInjector;
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel_HiltModules;
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoFragment_GeneratedInjector;
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel_HiltModules;
import com.cymenex.zego.feature.settings.presentation.SettingsFragment_GeneratedInjector;
import com.cymenex.zego.feature.settings.presentation.SettingsViewModel_HiltModules;
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsFragment_GeneratedInjector;
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel_HiltModules;
import com.cymenex.zego.feature.signin.SignInActivity_GeneratedInjector;
import com.cymenex.zego.feature.signin.SignInViewModel_HiltModules;
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel_HiltModules;
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity_GeneratedInjector;
import com.cymenex.zego.feature.signin.get_quote.GetQuoteViewModel_HiltModules;
import com.cymenex.zego.feature.signin.login_home.LoginViewModel_HiltModules;
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel_HiltModules;
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity_GeneratedInjector;
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel_HiltModules;
import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel_HiltModules;
import com.cymenex.zego.feature.toolbar.ToolbarViewModel_HiltModules;
import com.cymenex.zego.feature.tooltip.presentation.TooltipFragment_GeneratedInjector;
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel_HiltModules;
import com.cymenex.zego.feature.trackinginfo.abc.ui.ExtraFeedbackFragment_GeneratedInjector;
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel_HiltModules;
import com.cymenex.zego.feature.webview.WebViewDetailFragment_GeneratedInjector;
import com.cymenex.zego.feature.webview.WebViewDetailViewModel_HiltModules;
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsFragment_GeneratedInjector;
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel_HiltModules;
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity_GeneratedInjector;
import com.cymenex.zego.feature.minevia.link.LinkMineViaViewModel_HiltModules;
import com.cymenex.zego.feature.minevia.remove.ObvoVanActivity_GeneratedInjector;
import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel_HiltModules;
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel_HiltModules;
import com.cymenex.zego.network.di.BffModule;
import com.cymenex.zego.network.di.BffServiceModule;
import com.cymenex.zego.network.di.MonolithModule;
import com.cymenex.zego.network.di.MonolithServiceModule;
import com.cymenex.zego.network.di.NetworkInterceptorsModule;
import com.cymenex.zego.network.di.PostcodesModule;
import com.cymenex.zego.network.di.SenseBffApiModule;
import com.cymenex.zego.network.di.SerializationModule;
import com.cymenex.zego.ui.bottomsheet.presentation.WebViewBottomSheetFragment_GeneratedInjector;
import com.cymenex.zego.ui.bottomsheet.presentation.ZegoBottomSheetFragment_GeneratedInjector;
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Holder with no members of its own; every component and builder module is referenced through it
 * as ZegoApp_HiltComponents.X. Traced from the module lists: SingletonC owns ActivityRetainedC and
 * ServiceC. ActivityRetainedC owns ActivityC and ViewModelC. ActivityC owns FragmentC and ViewC,
 * and FragmentC owns ViewWithFragmentC. Moving a builder module to a different list reparents that
 * subcomponent and changes which bindings it can see.
 */
public final class ZegoApp_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ChallengesFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, ViewDocumentsFragment_GeneratedInjector, ReportHomeFragment_GeneratedInjector, JalvoTecFragment_GeneratedInjector, HelpFragment_GeneratedInjector, ScoreInsightsFragment_GeneratedInjector, NearbyPermissionFragment_GeneratedInjector, DorneVoFragment_GeneratedInjector, PaymentsFragment_GeneratedInjector, PolicyRenewalFragment_GeneratedInjector, PoliciesFragment_GeneratedInjector, PolicyDetailsFragment_GeneratedInjector, PolicyDocumentsFragment_GeneratedInjector, PriceBeforeSenseFragment_GeneratedInjector, ReauthenticationFragment_GeneratedInjector, ScoreInfoFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, PersonalDetailsFragment_GeneratedInjector, TooltipFragment_GeneratedInjector, ExtraFeedbackFragment_GeneratedInjector, WebViewDetailFragment_GeneratedInjector, WorkProviderDetailsFragment_GeneratedInjector, WebViewBottomSheetFragment_GeneratedInjector, ZegoBottomSheetFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Child of ActivityC, for views hosted directly by an activity rather than by a fragment. With
   * no modules and no injectors, it resolves everything from ActivityC and its ancestors.
   * FragmentC is not one of its ancestors, so fragment-scoped bindings are out of reach here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          BalanceViewModel_HiltModules.BindsModule.class,
          BodyTypeInputViewModel_HiltModules.BindsModule.class,
          ChallengesViewModel_HiltModules.BindsModule.class,
          ConfirmAddressViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          CalverelInputViewModel_HiltModules.BindsModule.class,
          DrivingStartDateViewModel_HiltModules.BindsModule.class,
          EngineSizeInputViewModel_HiltModules.BindsModule.class,
          ExtraFeedbackViewModel_HiltModules.BindsModule.class,
          FindAddressViewModel_HiltModules.BindsModule.class,
          JalvoTecViewModel_HiltModules.BindsModule.class,
          GetQuoteViewModel_HiltModules.BindsModule.class,
          GetStartedViewModel_HiltModules.BindsModule.class,
          HandDriveInputViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InternalRackingInputViewModel_HiltModules.BindsModule.class,
          LinkMineViaViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MagicLinkSentViewModel_HiltModules.BindsModule.class,
          MtaAddressActivityViewModel_HiltModules.BindsModule.class,
          WelsaLinViewModel_HiltModules.BindsModule.class,
          MtaQuoteViewModel_HiltModules.BindsModule.class,
          MtaVehicleActivityViewModel_HiltModules.BindsModule.class,
          NearbyPermissionViewModel_HiltModules.BindsModule.class,
          DorneVoViewModel_HiltModules.BindsModule.class,
          OnboardingReadyViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OwnershipInputViewModel_HiltModules.BindsModule.class,
          BelnoVioViewModel_HiltModules.BindsModule.class,
          PaymentsViewModel_HiltModules.BindsModule.class,
          PermissionViewModel_HiltModules.BindsModule.class,
          PersonalDetailsViewModel_HiltModules.BindsModule.class,
          PoliciesViewModel_HiltModules.BindsModule.class,
          PolicyDetailsViewModel_HiltModules.BindsModule.class,
          PolicyDocumentsViewModel_HiltModules.BindsModule.class,
          PolicyMtaFeedbackViewModel_HiltModules.BindsModule.class,
          PolicyRenewalViewModel_HiltModules.BindsModule.class,
          PreJourneyViewModel_HiltModules.BindsModule.class,
          PriceBeforeSenseViewModel_HiltModules.BindsModule.class,
          PurchaseInputViewModel_HiltModules.BindsModule.class,
          ReauthenticationViewModel_HiltModules.BindsModule.class,
          RegisteredKeeperInputViewModel_HiltModules.BindsModule.class,
          RegistrationInputViewModel_HiltModules.BindsModule.class,
          ObvoVanViewModel_HiltModules.BindsModule.class,
          ReportHomeViewModel_HiltModules.BindsModule.class,
          RequestMagicLinkViewModel_HiltModules.BindsModule.class,
          ScoreInfoViewModel_HiltModules.BindsModule.class,
          ScoreInsightsViewModel_HiltModules.BindsModule.class,
          SeatsInputViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          StartupViewModel_HiltModules.BindsModule.class,
          TermsViewModel_HiltModules.BindsModule.class,
          ToolbarViewModel_HiltModules.BindsModule.class,
          TooltipViewModel_HiltModules.BindsModule.class,
          LanlaRixViewModel_HiltModules.BindsModule.class,
          UpdateConfirmationViewModel_HiltModules.BindsModule.class,
          ValueInputViewModel_HiltModules.BindsModule.class,
          VehicleImportedInputViewModel_HiltModules.BindsModule.class,
          ViewDocumentsViewModel_HiltModules.BindsModule.class,
          WebViewBottomSheetViewModel_HiltModules.BindsModule.class,
          WebViewDetailViewModel_HiltModules.BindsModule.class,
          WeightInputViewModel_HiltModules.BindsModule.class,
          WorkProviderDetailsViewModel_HiltModules.BindsModule.class,
          MineViaDashboardViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MtaFeedbackActivity_GeneratedInjector, HomeActivity_GeneratedInjector, MtaAddressActivity_GeneratedInjector, MtaVehicleActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, SignInActivity_GeneratedInjector, GetQuoteActivity_GeneratedInjector, StartupActivity_GeneratedInjector, LinkWorkProviderActivity_GeneratedInjector, ObvoVanActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The ViewModel factory asks for this to create the component for each new ViewModel. The
    // builder can be reached from here because ViewModelCBuilderModule is installed on
    // ActivityRetainedC, this component's parent, and a child sees its parent's bindings. The
    // resulting ViewModelC is a sibling of this component, not its child. It therefore still
    // cannot see activity-scoped bindings.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The key set exposed here is what the ViewModel factory checks to decide whether a requested
    // ViewModel class is built through ViewModelC; a class absent from the set is left to the
    // default factory. The keys come from the KeyModule entries installed on ActivityRetainedC,
    // which this child component can see. Keyed by view model class, as Hilt 2.54 reads it.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();
  }

  @Subcomponent(
      modules = {
          BalanceViewModel_HiltModules.KeyModule.class,
          BodyTypeInputViewModel_HiltModules.KeyModule.class,
          ChallengesViewModel_HiltModules.KeyModule.class,
          ConfirmAddressViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          CalverelInputViewModel_HiltModules.KeyModule.class,
          DrivingStartDateViewModel_HiltModules.KeyModule.class,
          EngineSizeInputViewModel_HiltModules.KeyModule.class,
          ExtraFeedbackViewModel_HiltModules.KeyModule.class,
          FindAddressViewModel_HiltModules.KeyModule.class,
          JalvoTecViewModel_HiltModules.KeyModule.class,
          GetQuoteViewModel_HiltModules.KeyModule.class,
          GetStartedViewModel_HiltModules.KeyModule.class,
          HandDriveInputViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InternalRackingInputViewModel_HiltModules.KeyModule.class,
          LinkMineViaViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MagicLinkSentViewModel_HiltModules.KeyModule.class,
          MtaAddressActivityViewModel_HiltModules.KeyModule.class,
          WelsaLinViewModel_HiltModules.KeyModule.class,
          MtaQuoteViewModel_HiltModules.KeyModule.class,
          MtaVehicleActivityViewModel_HiltModules.KeyModule.class,
          NearbyPermissionViewModel_HiltModules.KeyModule.class,
          DorneVoViewModel_HiltModules.KeyModule.class,
          OnboardingReadyViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OwnershipInputViewModel_HiltModules.KeyModule.class,
          BelnoVioViewModel_HiltModules.KeyModule.class,
          PaymentsViewModel_HiltModules.KeyModule.class,
          PermissionViewModel_HiltModules.KeyModule.class,
          PersonalDetailsViewModel_HiltModules.KeyModule.class,
          PoliciesViewModel_HiltModules.KeyModule.class,
          PolicyDetailsViewModel_HiltModules.KeyModule.class,
          PolicyDocumentsViewModel_HiltModules.KeyModule.class,
          PolicyMtaFeedbackViewModel_HiltModules.KeyModule.class,
          PolicyRenewalViewModel_HiltModules.KeyModule.class,
          PreJourneyViewModel_HiltModules.KeyModule.class,
          PriceBeforeSenseViewModel_HiltModules.KeyModule.class,
          PurchaseInputViewModel_HiltModules.KeyModule.class,
          ReauthenticationViewModel_HiltModules.KeyModule.class,
          RegisteredKeeperInputViewModel_HiltModules.KeyModule.class,
          RegistrationInputViewModel_HiltModules.KeyModule.class,
          ObvoVanViewModel_HiltModules.KeyModule.class,
          ReportHomeViewModel_HiltModules.KeyModule.class,
          RequestMagicLinkViewModel_HiltModules.KeyModule.class,
          ScoreInfoViewModel_HiltModules.KeyModule.class,
          ScoreInsightsViewModel_HiltModules.KeyModule.class,
          SeatsInputViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          StartupViewModel_HiltModules.KeyModule.class,
          TermsViewModel_HiltModules.KeyModule.class,
          ToolbarViewModel_HiltModules.KeyModule.class,
          TooltipViewModel_HiltModules.KeyModule.class,
          LanlaRixViewModel_HiltModules.KeyModule.class,
          UpdateConfirmationViewModel_HiltModules.KeyModule.class,
          ValueInputViewModel_HiltModules.KeyModule.class,
          VehicleImportedInputViewModel_HiltModules.KeyModule.class,
          ViewDocumentsViewModel_HiltModules.KeyModule.class,
          WebViewBottomSheetViewModel_HiltModules.KeyModule.class,
          WebViewDetailViewModel_HiltModules.KeyModule.class,
          WeightInputViewModel_HiltModules.KeyModule.class,
          WorkProviderDetailsViewModel_HiltModules.KeyModule.class,
          MineViaDashboardViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseService_GeneratedInjector, ServiceComponent, GeneratedComponent {
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ApplicationContextModule.class,
          Auth0Module.class,
          AuthModule.class,
          com.cymenex.zego.di.AuthModule.class,
          AuthStorageModule.class,
          BffModule.class,
          BffServiceModule.class,
          ChatModule.class,
          CognitoModule.class,
          CoroutinesModule.class,
          DocumentsModule.class,
          VelrifenModule.class,
          FeatureFlagManagerModule.class,
          FeatureFlagModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          JobsModule.class,
          LoggingModule.class,
          LoginConfigModule.class,
          MonolithModule.class,
          MonolithServiceModule.class,
          NavigationModule.class,
          NetworkAuthModule.class,
          NetworkInterceptorsModule.class,
          PostcodesModule.class,
          SenseBffApiModule.class,
          SerializationModule.class,
          SharedPreferencesModule.class,
          TimeModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ZegoApp_GeneratedInjector, RalneVikMessagingService.RalneVikServiceEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Installed only on ActivityC, so FragmentC becomes its child and the
   * FragmentComponentBuilderEntryPoint on ActivityC can hand out FragmentC builders. It carries no
   * bindings of its own; the subcomponents attribute is its only content.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
  }

  /**
   * Installed only on ActivityC, alongside the fragment builder module. That makes ViewC a direct
   * child of the activity rather than of a fragment, and backs ViewComponentBuilderEntryPoint.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
  }

  /**
   * Installed on ActivityRetainedC, not on ActivityC, which is why ViewModelC cannot see activity
   * bindings. The builder is still visible to ActivityC as a child of ActivityRetainedC, and that
   * is what lets getViewModelComponentBuilder on ActivityC resolve.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
  }

  /**
   * Installed only on ActivityRetainedC, so each ActivityC is created under a retained component.
   * ActivityComponentBuilderEntryPoint on ActivityRetainedC exposes the ActivityC builder this
   * module provides.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
  }

  /**
   * Installed only on SingletonC, making ActivityRetainedC a direct child of the root.
   * SingletonC's ActivityRetainedComponentBuilder entry point reaches the builder through this
   * module.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
  }

  /**
   * Installed only on SingletonC, so ServiceC sits directly under the root, beside
   * ActivityRetainedC. Services therefore see singleton bindings but no activity or retained ones.
   * ServiceComponentBuilderEntryPoint on SingletonC exposes this builder.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
  }
}
