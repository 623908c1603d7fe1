/*
 * Builds the objects a dependency-injection graph asks for, one per get() call, choosing which one
 * by the two integers fixed at construction. A caseId of 0 selects the activity branch, whose only
 * binding (index 0) is a deep-link navigator tied to the current activity. Every other caseId
 * selects the ViewModel branch, where each index from 0 to 65 constructs one ViewModel.
 * Dependencies come from the singleton component in appComponent, from a singleton reached through
 * generatedComponent cast to ScoreInsightsActionTwo, from the activity-retained component that
 * holds the MtaMutableStore, and from per-ViewModel members such as savedStateHandle. Everything
 * built with new here is built again on every call because this class keeps no cache, and an index
 * outside a branch's range throws AssertionError.
 */
package app.di;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.auth.AuthChallengeIntentProcessor;
import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.auth.ZegoAuthClient;
import com.cymenex.zego.auth.ZegoCredentialsProvider;
import com.cymenex.zego.base.AppInitialisation;
import com.cymenex.zego.chat.inapp.RalneVikConfigProvider;
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper;
import com.cymenex.zego.chat.inapp.RalneVikDeepLinkNavigator;
import com.cymenex.zego.chat.inapp.RalneVikManager;
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper;
import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.di.TimeModule_ProvideTimestampProviderFactory;
import com.cymenex.zego.domain.permissions.GetPermissionsUseCase;
import com.cymenex.zego.domain.permissions.RequestLocationPermissionUseCase;
import com.cymenex.zego.feature.balance.viewmodel.BalanceStateHandler;
import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel;
import com.cymenex.zego.feature.challenges.domain.ChallengesFeedbackHelper;
import com.cymenex.zego.feature.challenges.domain.ChallengesStorage;
import com.cymenex.zego.feature.challenges.domain.CompletedChallengesUseCase;
import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionDialogUseCase;
import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionsUseCase;
import com.cymenex.zego.feature.challenges.domain.totalmiles.CreateVelrifenReportUseCase;
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallengeUseCase;
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesCompletedChallengeUseCase;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesAnalyticsHandler;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesContentProvider;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesStateHandler;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel;
import com.cymenex.zego.feature.dashboard.analytics.DashboardAnalyticsHandler;
import com.cymenex.zego.feature.dashboard.data.BannersStorage;
import com.cymenex.zego.feature.dashboard.mappers.MapMibeLorResultToScoreState;
import com.cymenex.zego.feature.dashboard.mappers.MapMibeLorToNewProgress;
import com.cymenex.zego.feature.dashboard.mappers.MapMibeLorToOldProgress;
import com.cymenex.zego.feature.dashboard.mappers.MapMibeLorToScoreBasedOnTimeWindowText;
import com.cymenex.zego.feature.dashboard.mappers.MapMibeLorToStatusText;
import com.cymenex.zego.feature.dashboard.mappers.MapInsuranceProductToAverageScore;
import com.cymenex.zego.feature.dashboard.mappers.MapPermissionResultToPermissionsStatusUiModel;
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardStateHandler;
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel;
import com.cymenex.zego.feature.dashboard.viewmodel.FetchDashboardTilesUseCase;
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel;
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;
import com.cymenex.zego.feature.mibelor.data.MibeLorPrefStorage;
import com.cymenex.zego.feature.mibelor.domain.FetchMibeLorUseCase;
import com.cymenex.zego.feature.mibelor.domain.InsightsEnabledUseCase;
import com.cymenex.zego.feature.mibelor.ui.MibeLorGaugeMapper;
import com.cymenex.zego.feature.lorvilix.ReportHomeStateHandler;
import com.cymenex.zego.feature.lorvilix.ReportHomeViewModel;
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel;
import com.cymenex.zego.feature.jalvotec.usecase.FetchBalanceUseCase;
import com.cymenex.zego.feature.jalvotec.usecase.FetchCardsUseCase;
import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecStateHandler;
import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel;
import com.cymenex.zego.feature.help.HelpStateHandler;
import com.cymenex.zego.feature.help.HelpViewModel;
import com.cymenex.zego.feature.help.SalesforceChatManager;
import com.cymenex.zego.feature.help.analytics.HelpAnalyticsHandler;
import com.cymenex.zego.feature.home.domain.MarketingCloudUserMapper;
import com.cymenex.zego.feature.home.domain.MarketingCloudUserRepository;
import com.cymenex.zego.feature.home.domain.SetupMarketingCloudUseCase;
import com.cymenex.zego.feature.home.presentation.analytics.HomeAnalyticsHandler;
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeStateHandler;
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel;
import com.cymenex.zego.feature.home.presentation.viewmodel.MainEventChannel;
import com.cymenex.zego.feature.insights.ScoreInsightsViewModel;
import com.cymenex.zego.feature.insights.renewal_forecast.FetchRenewalForecastUseCase;
import com.cymenex.zego.feature.mta.address.data.MTAAddressRepository;
import com.cymenex.zego.feature.mta.address.domain.mappers.MapAddressesByPostcodeToAddress;
import com.cymenex.zego.feature.mta.address.domain.usecase.FindAddressUseCase;
import com.cymenex.zego.feature.mta.address.domain.usecase.ValidateAddressUseCase;
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel;
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressViewModel;
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressAnalyticsHandler;
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressStateHandler;
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel;
import com.cymenex.zego.feature.mta.common.data.AcceptMtaQuoteRepository;
import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository;
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository;
import com.cymenex.zego.feature.mta.common.domain.mappers.MtaQuoteInputMapper;
import com.cymenex.zego.feature.mta.common.domain.mappers.QuoteDtoToModelMapper;
import com.cymenex.zego.feature.mta.common.domain.usecase.AcceptMtaQuoteUseCase;
import com.cymenex.zego.feature.mta.common.domain.usecase.CreateMtaQuoteUseCase;
import com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel;
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioAnalyticsHandler;
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioStateHandler;
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel;
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAnalyticsHandler;
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteStateHandler;
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel;
import com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationViewModel;
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.ConvertMonthYearToApiFormatUseCase;
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputAnalyticsHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixStateHandler;
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel;
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputViewModel;
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionAnalyticsHandler;
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionUseCase;
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewModel;
import com.cymenex.zego.feature.dornevo.presentation.NpsMibeLorUseCase;
import com.cymenex.zego.feature.dornevo.presentation.DorneVoUseCase;
import com.cymenex.zego.feature.dornevo.presentation.analytics.DorneVoAnalyticsHandler;
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoStateHandler;
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel;
import com.cymenex.zego.feature.onboarding.analytics.GetStartedAnalyticsHandler;
import com.cymenex.zego.feature.onboarding.analytics.OnboardingAnalyticsHandler;
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetStartedViewModel;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.LoginIntoSdkUseCase;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyViewModel;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingViewModel;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionUseCase;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel;
import com.cymenex.zego.feature.payments.api.PaymentsRepository;
import com.cymenex.zego.feature.payments.domain.PaymentsMapper;
import com.cymenex.zego.feature.payments.domain.PaymentsUseCase;
import com.cymenex.zego.feature.payments.presentation.analytics.PaymentsAnalyticsHandler;
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsStateHandler;
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel;
import com.cymenex.zego.feature.permissions.mappers.PermissionStatusUiModelMapper;
import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase;
import com.cymenex.zego.feature.policies.domain.usecases.IsContinuousCoverEnabledUseCase;
import com.cymenex.zego.feature.policies.domain.usecases.IsManualRenewalEnabledUseCase;
import com.cymenex.zego.feature.policies.domain.usecases.IsMtaEnabledUseCase;
import com.cymenex.zego.feature.policies.mappers.MapCoverLevelToStringSpecification;
import com.cymenex.zego.feature.policies.mappers.MapDateToDaysOrMonthsLeft;
import com.cymenex.zego.feature.policies.mappers.MapPolicyToPolicyDetails;
import com.cymenex.zego.feature.policies.mappers.MapPolicyToPolicySummary;
import com.cymenex.zego.feature.policies.presentation.analytics.PoliciesAnalyticsHandler;
import com.cymenex.zego.feature.policies.presentation.analytics.PolicyDetailsAnalyticsHandler;
import com.cymenex.zego.feature.policies.presentation.analytics.PolicyDocumentsAnalyticsHandler;
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalAnalyticsHandler;
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel;
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewStateHandler;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesStateHandler;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsStateHandler;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentUseCase;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsStateHandler;
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel;
import com.cymenex.zego.feature.pricebeforesense.GetPriceBeforeSenseUseCase;
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseAnalyticsHandler;
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseStateHandler;
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel;
import com.cymenex.zego.feature.reauthentication.analytics.ReauthenticationAnalyticsHandler;
import com.cymenex.zego.feature.reauthentication.data.IsReAuthenticationRequiredUseCase;
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationStateHandler;
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel;
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoStateHandler;
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel;
import com.cymenex.zego.feature.settings.data.mappers.MapUserToPersonalDetails;
import com.cymenex.zego.feature.settings.presentation.SettingsStateHandler;
import com.cymenex.zego.feature.settings.presentation.SettingsViewModel;
import com.cymenex.zego.feature.settings.presentation.personal_details.FetchPersonalDetailsUseCase;
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsStateHandler;
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel;
import com.cymenex.zego.feature.settings.presentation.personal_details.analytics.PersonalDetailsAnalyticsHandler;
import com.cymenex.zego.feature.signin.SignInViewModel;
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentAnalyticsHandler;
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel;
import com.cymenex.zego.feature.signin.get_quote.GetQuoteViewModel;
import com.cymenex.zego.feature.signin.login_home.LoginAnalyticsHandler;
import com.cymenex.zego.feature.signin.login_home.LoginViewModel;
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel;
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel;
import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel;
import com.cymenex.zego.feature.toolbar.ToolbarViewModel;
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipStateHandler;
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel;
import com.cymenex.zego.feature.trackinginfo.abc.analytics.ExtraFeedbackAnalyticsHandler;
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackStateHandler;
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel;
import com.cymenex.zego.feature.webview.WebViewDetailViewModel;
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel;
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderStateHandler;
import com.cymenex.zego.feature.minevia.link.FetchUnlinkedMineViaUseCase;
import com.cymenex.zego.feature.minevia.link.LinkMineViaViewModel;
import com.cymenex.zego.feature.minevia.link.MineViaDashboardStateHandler;
import com.cymenex.zego.feature.minevia.remove.ObvoVanStateHandler;
import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel;
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel;
import com.cymenex.zego.ActivityComponentImpl;
import com.cymenex.zego.ActivityRetainedComponentImpl;
import com.cymenex.zego.ZegoSingletonComponent;
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.ScoreInsightsActionTwo;
import com.cymenex.zego.network.api.IdealPostcodeApi;
import com.cymenex.zego.network.api.SenseBffApi;
import com.cymenex.zego.network.error.ApolloErrorParser;
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetStateHandler;
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Switching provider: caseId selects the component scope, index the binding to build.
 */
public final class ViewModelFactory2 implements Provider<Object> {
  /**
   * The singleton-scoped component, read by both branches. The activity branch uses it for the
   * navigator's configuration. The ViewModel branch uses it for dependencies passed straight into
   * ViewModel constructors, such as the coroutine context, analytics manager, user provider,
   * logger and feature flags.
   */
  public final ZegoSingletonComponent appComponent;

  /**
   * The activity-retained component. Only the ViewModel branch reads it. Its
   * activityRetainedDependencyProvider supplies the MtaMutableStore for cases 3, 20, 21, 23, 38
   * and 57. The other cases that need the store reach it through
   * ScoreInsightsActionTwo.activityRetainedComponent instead. Because the activity branch never
   * reads this field, a null here goes unnoticed when caseId is 0.
   */
  public final ActivityRetainedComponentImpl storeHolder;

  /**
   * The component whose concrete type the chosen binding expects. With caseId 0 it must be an
   * ActivityComponentImpl. In the ViewModel branch most indices cast it to ScoreInsightsActionTwo
   * to reach savedStateHandle, singletonComponent, activityRetainedComponent or its static
   * accessors. The casts run inside get(), so a mismatched type is reported only when that binding
   * is requested, not when this provider is constructed.
   */
  public final GeneratedComponent generatedComponent;

  /**
   * Which binding to construct inside the selected branch. The activity branch accepts only 0, and
   * the ViewModel branch accepts 0 through 65. Any other value reaches a default that throws
   * AssertionError carrying the index. Example: caseId 1 with index 66 throws AssertionError with
   * message "66".
   */
  public final int index;

  /**
   * Selects the branch. Only 0 means the activity branch. Every other value, including negative
   * ones, falls to the default and is treated as the ViewModel branch. Example: caseId 7 with
   * index 11 yields a GetQuoteViewModel, exactly as caseId 1 with index 11 would.
   */
  public final int caseId;

  /**
   * Stores the five values without checking any of them, and builds nothing. The component casts
   * and the index range are checked only when get() runs. Because caseId and index are final, a
   * given provider instance resolves to the same binding on every call.
   */
  public ViewModelFactory2(ZegoSingletonComponent appComponent,
      ActivityRetainedComponentImpl storeHolder,
      GeneratedComponent generatedComponent, int index, int caseId) {
    // Assignment order carries no meaning here. Every field is final and assigned exactly once,
    // and none of these lines reads another field.
    this.caseId = caseId;
    this.appComponent = appComponent;
    this.storeHolder = storeHolder;
    this.generatedComponent = generatedComponent;
    this.index = index;
  }

  /**
   * Builds and returns a new object on each call, with no caching, so a caller that needs one
   * shared instance must hold on to the result itself. The return type is Object because both
   * branches share this one method: the activity branch returns a navigator and the ViewModel
   * branch returns a ViewModel.
   */
  @Override
  public Object get() {
    // Two-level dispatch: caseId picks which component shape to expect, and index picks the
    // binding within it. All bindings live in this one switch, so many Provider instances of this
    // class differ only in their two integers.
    switch (caseId) {
      case 0:
       {
        // Copying the fields into final locals lets the nested case read them without the this
        // prefix. The values cannot change during the call because the fields are final.
        final ZegoSingletonComponent appComponent = this.appComponent;
        final GeneratedComponent generatedComponent = this.generatedComponent;

        // Only index 0 is defined for the activity branch, so any other index falls through to the
        // AssertionError default below.
        switch (index) {
          case 0:
           {
            // The cast requires generatedComponent to be an ActivityComponentImpl; any other
            // component type throws ClassCastException here, before anything is built. The
            // activity read from it becomes a constructor argument, so the returned navigator
            // holds a reference to that activity for as long as the navigator lives.
            Activity _localActivity = ((ActivityComponentImpl) generatedComponent).activity;
            // The configuration comes from the singleton side through configProvider(), not from
            // the activity component. The navigator therefore pairs an activity-scoped object with
            // singleton-side settings.
            RalneVikConfigProvider _config = appComponent.configProvider();
            // The mapper is created fresh on each call and is referenced only by this navigator.
            // Its constructor takes no arguments, so nothing about it depends on either component.
            RalneVikCoreConfigurationMapper _mapper = new RalneVikCoreConfigurationMapper();
            // Constructor order is activity, config, mapper. The three locals above exist only to
            // be passed here, in that order.
            RalneVikDeepLinkNavigator _ralneVikDeepLinkNavigator = new RalneVikDeepLinkNavigator(_localActivity, _config, _mapper);
            // Returned as a plain Object, which Provider<Object> requires, so the navigator's
            // static type is lost at this boundary.
            return _ralneVikDeepLinkNavigator;
          }


          default: {
            // The int constructor of AssertionError turns the index into the message. For example,
            // asking this branch for index 3 fails with AssertionError("3").
            throw new AssertionError(index);
          }
        }
      }

      default: {
        // Every case below assigns _viewModel and then breaks, and the default throws, so the
        // return at the end always has a value. Most cases cast generatedComponent to
        // ScoreInsightsActionTwo. Cases 3, 10, 11, 36, 38, 54 and 64 do not, so a wrong component
        // type only surfaces, as ClassCastException, for the indices that cast.
        ViewModel _viewModel;
        // The same local-copy pattern as the activity branch, with storeHolder and index added
        // because this branch reads them. The switch below uses the local index, whose value
        // equals the field.
        final ZegoSingletonComponent appComponent = this.appComponent;
        final ActivityRetainedComponentImpl storeHolder = this.storeHolder;
        final GeneratedComponent generatedComponent = this.generatedComponent;
        final int index = this.index;

        // Each case builds a whole dependency tree bottom-up. Leaves such as state handlers and
        // mappers are created with new, shared services are pulled from providers or accessor
        // methods, and the ViewModel constructor is called last. Arguments are positional, so
        // changing a ViewModel's constructor signature requires reordering the matching call here.
        switch (index) {
          case 0:
           {
            // A new state handler for each BalanceViewModel; no other case creates or shares it.
            BalanceStateHandler _balanceStateHandler = new BalanceStateHandler();
            // Each balance use case takes the same three dependencies, in the order API, logger,
            // coroutine context, read with separate get() calls on the singleton's providers.
            FetchBalanceUseCase _fetchBalanceUseCase = new FetchBalanceUseCase((SenseBffApi) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.senseBffApiProvider.get(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get(), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get());
            // Built from the same three providers as the balance use case, but as a distinct
            // object with its own provider reads.
            FetchCardsUseCase _fetchCardsUseCase = new FetchCardsUseCase((SenseBffApi) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.senseBffApiProvider.get(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get(), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get());
            // Constructor order is state handler, balance use case, cards use case.
            _viewModel = new BalanceViewModel(_balanceStateHandler, _fetchBalanceUseCase, _fetchCardsUseCase);
            break;
          }


          case 1:
           {
            // The analytics handler gets the MtaMutableStore from ScoreInsightsActionTwo's
            // activityRetainedComponent rather than from storeHolder. Whether this is the same
            // store that cases 3, 20, 21, 23, 38 and 57 receive depends on both routes resolving
            // to the same retained component.
            BodyTypeInputAnalyticsHandler _bodyTypeInputAnalyticsHandler = new BodyTypeInputAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get());
            // The analytics handler is the only constructor argument; this ViewModel receives no
            // state handler.
            _viewModel = new BodyTypeInputViewModel(_bodyTypeInputAnalyticsHandler);
            break;
          }


          case 2:
           {
            // The ViewModel's own coroutine context comes from appComponent, while the permissions
            // use case below reads its context through singletonComponent.
            CoroutineContext _coroutineContext3 = (CoroutineContext) appComponent.coroutineContextProvider.get();
            ChallengesStateHandler _challengesStateHandler = new ChallengesStateHandler();
            // The permissions use case nests a ChallengesPermissionDialogUseCase built on its own
            // analytics manager read. It also takes the analytics manager as its last argument, so
            // the analytics provider's get() runs twice for this one object.
            ChallengesPermissionsUseCase _challengesPermissionsUseCase = new ChallengesPermissionsUseCase((CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get(), ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.velrifenManager(), new ChallengesPermissionDialogUseCase((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), (AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get());
            // The report use case needs the application context, which comes from the static
            // provideContext called with the singleton's applicationContextModule. The total-miles
            // use case wraps that report use case and takes the logger as its second argument.
            TotalMilesChallengeUseCase _totalMilesChallengeUseCase = new TotalMilesChallengeUseCase(new CreateVelrifenReportUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.applicationContextModule)), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get());
            // Challenge storage is backed by the SharedPreferences from preferencesProvider, the
            // same provider that MibeLorPrefStorage and BannersStorage use in case 4.
            ChallengesStorage _challengesStorage = new ChallengesStorage((SharedPreferences) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.preferencesProvider.get());
            // Takes no arguments, and a new instance is made for each ChallengesViewModel. Case 15
            // makes its own separate instance for the home screen.
            ChallengesContentProvider _challengesContentProvider = new ChallengesContentProvider();
            ChallengesAnalyticsHandler _challengesAnalyticsHandler = new ChallengesAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get());
            ChallengesFeedbackHelper _challengesFeedbackHelper = new ChallengesFeedbackHelper((SharedPreferences) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.authenticationRepositoryProvider.get());
            // Eight positional arguments in this order: context, state handler, permissions use
            // case, total-miles use case, storage, content provider, analytics handler, feedback
            // helper.
            _viewModel = new ChallengesViewModel(_coroutineContext3, _challengesStateHandler, _challengesPermissionsUseCase, _totalMilesChallengeUseCase, _challengesStorage, _challengesContentProvider, _challengesAnalyticsHandler, _challengesFeedbackHelper);
            break;
          }


          case 3:
           {
            // Uses only appComponent and storeHolder, so this case never casts generatedComponent.
            // The store passed here comes from the same storeHolder provider as the one given to
            // the address activity ViewModel in case 20.
            ConfirmAddressViewModel _confirmAddressViewModel = new ConfirmAddressViewModel((AnalyticsManager) appComponent.analyticsManagerProvider.get(), (MtaMutableStore) storeHolder.activityRetainedDependencyProvider.get());
            _viewModel = _confirmAddressViewModel;
            break;
          }


          case 4:
           {
            // mibeLorRepository() is called four separate times in this case, once for each
            // consumer. Whether those consumers share one repository depends entirely on that
            // method, so code in these use cases should not count on shared in-memory state
            // between them.
            MibeLorRepository _mibeLorRepository = ((ScoreInsightsActionTwo) generatedComponent).mibeLorRepository();
            // Pairs the first repository with the analytics manager and coroutine context. It
            // becomes the first of fourteen constructor arguments given to DashboardViewModel.
            FetchMibeLorUseCase _fetchMibeLorUseCase = new FetchMibeLorUseCase(_mibeLorRepository, (AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get());
            // Preference storage for MibeLor data, over the same preferencesProvider that both
            // BannersStorage instances in this case use.
            MibeLorPrefStorage _mibeLorPrefStorage = new MibeLorPrefStorage((SharedPreferences) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.preferencesProvider.get());
            // Location permission requests go through velrifenManager(), with the logger and
            // coroutine context read from the singleton.
            RequestLocationPermissionUseCase _requestLocationPermissionUseCase = new RequestLocationPermissionUseCase(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.velrifenManager(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get(), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get());
            // Permission reads combine the user provider with velrifenManager(), so
            // velrifenManager() is called twice in this case, once for each permissions use case.
            GetPermissionsUseCase _getPermissionsUseCase = new GetPermissionsUseCase((UserProvider) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userProviderSource.get(), ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.velrifenManager(), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get());
            // MibeLorGaugeMapper is constructed four times in this graph, and
            // MapMibeLorToOldProgress twice: one copy goes directly to the score-state mapper
            // and one sits inside MapMibeLorToNewProgress. None of these are shared, so any
            // state held in one mapper is invisible to the others.
            DashboardStateHandler _dashboardStateHandler = new DashboardStateHandler(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.featureFlag(), new MapMibeLorResultToScoreState(new MapMibeLorToStatusText(new MibeLorGaugeMapper()), new MapMibeLorToScoreBasedOnTimeWindowText((Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get()), new MapMibeLorToOldProgress(new MibeLorGaugeMapper()), new MapMibeLorToNewProgress(new MibeLorGaugeMapper(), new MapMibeLorToOldProgress(new MibeLorGaugeMapper())), new MapInsuranceProductToAverageScore(), (UserProvider) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userProviderSource.get()), new MapPermissionResultToPermissionsStatusUiModel(new PermissionStatusUiModelMapper()), new BannersStorage((SharedPreferences) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.preferencesProvider.get()), (UserDataStore) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userDataStoreProvider.get(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get());
            // The analytics handler only wraps the analytics manager, read once more from the
            // singleton.
            DashboardAnalyticsHandler _dashboardAnalyticsHandler = new DashboardAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get());
            // This user provider comes from appComponent and goes straight to the ViewModel. The
            // one inside the score-state mapper was read through singletonComponent.
            UserProvider _provider3 = (UserProvider) appComponent.userProviderSource.get();
            // A second BannersStorage, separate from the one built inside DashboardStateHandler.
            // Both read the same preferences provider, but any in-memory state held by one
            // instance is not seen by the other.
            BannersStorage _bannersStorage = new BannersStorage((SharedPreferences) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.preferencesProvider.get());
            // The deep-link helper is taken from appComponent and passed to the ViewModel
            // unchanged.
            DeepLinksNavigationHelper _deepLinksNavigationHelper = (DeepLinksNavigationHelper) appComponent.deepLinksNavigationHelperProvider.get();
            MibeLorRepository _mibeLorRepository2 = ((ScoreInsightsActionTwo) generatedComponent).mibeLorRepository();
            // The tiles use case takes the second repository, the user data store, a timestamp
            // provider from the static factory given the singleton's timeModule, and the feature
            // flags.
            FetchDashboardTilesUseCase _fetchDashboardTilesUseCase = new FetchDashboardTilesUseCase(_mibeLorRepository2, (UserDataStore) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userDataStoreProvider.get(), TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.timeModule), ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.featureFlag());
            MibeLorRepository _mibeLorRepository3 = ((ScoreInsightsActionTwo) generatedComponent).mibeLorRepository();
            // The renewal-forecast use case uses the third repository, plus the coroutine context
            // and logger read through the singleton.
            FetchRenewalForecastUseCase _fetchRenewalForecastUseCase = new FetchRenewalForecastUseCase(_mibeLorRepository3, (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get());
            // The logger and user data store handed directly to the ViewModel are read from
            // appComponent, separately from the copies nested inside DashboardStateHandler.
            Taqueria _taqueria = (Taqueria) appComponent.loggerProvider.get();
            UserDataStore _userDataStore = (UserDataStore) appComponent.userDataStoreProvider.get();
            MibeLorRepository _mibeLorRepository4 = ((ScoreInsightsActionTwo) generatedComponent).mibeLorRepository();
            // Its only dependency is the fourth repository.
            InsightsEnabledUseCase _insightsEnabledUseCase = new InsightsEnabledUseCase(_mibeLorRepository4);
            // Fourteen positional arguments, in the order DashboardViewModel's constructor
            // declares them: the four use cases and storages built first, then the state handler,
            // analytics handler, user provider, banners, deep links, tiles, forecast, logger, data
            // store and insights use case.
            DashboardViewModel _dashboardViewModel = new DashboardViewModel(_fetchMibeLorUseCase, _mibeLorPrefStorage, _requestLocationPermissionUseCase, _getPermissionsUseCase, _dashboardStateHandler, _dashboardAnalyticsHandler, _provider3, _bannersStorage, _deepLinksNavigationHelper, _fetchDashboardTilesUseCase, _fetchRenewalForecastUseCase, _taqueria, _userDataStore, _insightsEnabledUseCase);
            _viewModel = _dashboardViewModel;
            break;
          }


          case 5:
           {
            // This case shows the pattern that cases 6, 7, 16, 28 and 42 follow. An analytics
            // handler on the analytics manager and the MTA store from activityRetainedComponent
            // comes first, then a fresh state handler as the second argument.
            CalverelInputViewModel _calverelInputViewModel = new CalverelInputViewModel(new CalverelInputAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), new CalverelInputStateHandler());
            _viewModel = _calverelInputViewModel;
            break;
          }


          case 6:
           {
            DrivingStartDateViewModel _drivingStartDateViewModel = new DrivingStartDateViewModel(new DrivingStartDateAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), new DrivingStartDateStateHandler());
            _viewModel = _drivingStartDateViewModel;
            break;
          }


          case 7:
           {
            EngineSizeInputViewModel _engineSizeInputViewModel = new EngineSizeInputViewModel(new EngineSizeInputAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), new EngineSizeInputStateHandler());
            _viewModel = _engineSizeInputViewModel;
            break;
          }


          case 8:
           {
            // savedStateHandle comes first. Unlike the vehicle input screens, this analytics
            // handler takes only the analytics manager and no MTA store.
            ExtraFeedbackViewModel _extraFeedbackViewModel = new ExtraFeedbackViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, new ExtraFeedbackAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), new ExtraFeedbackStateHandler());
            _viewModel = _extraFeedbackViewModel;
            break;
          }


          case 9:
           {
            // The address lookup chain wraps MTAAddressRepository in FindAddressUseCase. The
            // repository takes a postcode API read from authServiceProvider, a new address mapper
            // and the logger. ValidateAddressUseCase takes no arguments. The analytics handler
            // receives the MTA store through activityRetainedComponent, as the vehicle input
            // screens do.
            FindAddressViewModel _findAddressViewModel = new FindAddressViewModel(new FindAddressAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), new FindAddressStateHandler(), new FindAddressUseCase(new MTAAddressRepository((IdealPostcodeApi) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.authServiceProvider.get(), new MapAddressesByPostcodeToAddress(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get())), new ValidateAddressUseCase());
            _viewModel = _findAddressViewModel;
            break;
          }


          case 10:
           {
            // Builds only a new state handler and reads no component, so this index succeeds
            // whatever type generatedComponent has.
            JalvoTecViewModel _jalvoTecViewModel = new JalvoTecViewModel(new JalvoTecStateHandler());
            _viewModel = _jalvoTecViewModel;
            break;
          }


          case 11:
           {
            // A no-argument ViewModel; nothing from any component is read, so index 11 cannot fail
            // on a cast.
            _viewModel = new GetQuoteViewModel();
            break;
          }


          case 12:
           {
            // The only dependency is an analytics handler, whose analytics manager is reached
            // through the cast to ScoreInsightsActionTwo.
            GetStartedViewModel _getStartedViewModel = new GetStartedViewModel(new GetStartedAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()));
            _viewModel = _getStartedViewModel;
            break;
          }


          case 13:
           {
            // The argument order is reversed relative to case 5: the state handler comes first,
            // then the analytics handler with the MTA store.
            HandDriveInputViewModel _handDriveInputViewModel = new HandDriveInputViewModel(new HandDriveInputStateHandler(), new HandDriveInputAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()));
            _viewModel = _handDriveInputViewModel;
            break;
          }


          case 14:
           {
            // A new SalesforceChatManager is made for this ViewModel. Case 50 makes its own, so
            // Help and Settings never hold the same manager object, even though both wrap the same
            // RalneVikManager provider.
            HelpViewModel _helpViewModel = new HelpViewModel(new HelpAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), new HelpStateHandler(), new SalesforceChatManager((RalneVikManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loginConfigProvider.get(), ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.featureFlag()), (UserProvider) appComponent.userProviderSource.get(), (CoroutineContext) appComponent.coroutineContextProvider.get());
            _viewModel = _helpViewModel;
            break;
          }


          case 15:
           {
            // The context, user provider, deep-link helper and logger passed straight to
            // HomeViewModel are read from appComponent. The copies nested inside HomeStateHandler
            // and DorneVoUseCase are read through the ViewModel component's singletonComponent.
            CoroutineContext _coroutineContext6 = (CoroutineContext) appComponent.coroutineContextProvider.get();
            // The setup use case wraps a user repository built from monolithService(), a new user
            // mapper, a new error parser and the logger. The same parser class is constructed
            // separately again in cases 22 and 30.
            SetupMarketingCloudUseCase _setupMarketingCloudUseCase = new SetupMarketingCloudUseCase(new MarketingCloudUserRepository(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.monolithService(), new MarketingCloudUserMapper(), new ApolloErrorParser(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get()));
            // AppInitialisation is read from networkInterceptorsProvider on appComponent, the same
            // way as in cases 27 and 52.
            AppInitialisation _appInitialisation = (AppInitialisation) appComponent.networkInterceptorsProvider.get();
            // The state handler gets the user provider, user data store and logger, all read
            // through singletonComponent.
            HomeStateHandler _homeStateHandler = new HomeStateHandler((UserProvider) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userProviderSource.get(), (UserDataStore) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userDataStoreProvider.get(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get());
            // Completed challenges are built from a new ChallengesStorage and a new
            // TotalMilesChallengeUseCase, constructed the same way as in case 2. They are separate
            // instances, so the home and challenges screens never hold the same objects.
            CompletedChallengesUseCase _completedChallengesUseCase = new CompletedChallengesUseCase(new TotalMilesCompletedChallengeUseCase(new ChallengesStorage((SharedPreferences) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.preferencesProvider.get()), new TotalMilesChallengeUseCase(new CreateVelrifenReportUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.applicationContextModule)), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get())));
            ChallengesContentProvider _challengesContentProvider2 = new ChallengesContentProvider();
            HomeAnalyticsHandler _homeAnalyticsHandler = new HomeAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get());
            // The event channel is cast from loggingInterceptorProvider on appComponent and passed
            // straight through to the ViewModel.
            MainEventChannel _eventChannel = (MainEventChannel) appComponent.loggingInterceptorProvider.get();
            // Combines a timestamp provider, the user provider, mibeLorRepository() and the
            // feature flags. It is the only object in this case that reads the MibeLor repository.
            DorneVoUseCase _dorneVoUseCase = new DorneVoUseCase(TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.timeModule), (UserProvider) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userProviderSource.get(), ((ScoreInsightsActionTwo) generatedComponent).mibeLorRepository(), ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.featureFlag());
            UserProvider _provider5 = (UserProvider) appComponent.userProviderSource.get();
            // The re-authentication check takes its credentials provider from the singleton. Case
            // 41 builds another instance from the same provider.
            IsReAuthenticationRequiredUseCase _isReAuthenticationRequiredUseCase = new IsReAuthenticationRequiredUseCase((ZegoCredentialsProvider) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.bffApolloClientProvider.get());
            DeepLinksNavigationHelper _deepLinksNavigationHelper2 = (DeepLinksNavigationHelper) appComponent.deepLinksNavigationHelperProvider.get();
            Taqueria _taqueria2 = (Taqueria) appComponent.loggerProvider.get();
            // Thirteen positional arguments in the order declared by HomeViewModel's constructor;
            // the appComponent-sourced values occupy slots 1, 3, 8, 10, 12 and 13.
            HomeViewModel _homeViewModel = new HomeViewModel(_coroutineContext6, _setupMarketingCloudUseCase, _appInitialisation, _homeStateHandler, _completedChallengesUseCase, _challengesContentProvider2, _homeAnalyticsHandler, _eventChannel, _dorneVoUseCase, _provider5, _isReAuthenticationRequiredUseCase, _deepLinksNavigationHelper2, _taqueria2);
            _viewModel = _homeViewModel;
            break;
          }


          case 16:
           {
            InternalRackingInputViewModel _internalRackingInputViewModel = new InternalRackingInputViewModel(new InternalRackingInputAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), new InternalRackingInputStateHandler());
            _viewModel = _internalRackingInputViewModel;
            break;
          }


          case 17:
           {
            // FetchUnlinkedMineViaUseCase wraps the component's fetchMineViaUseCase().
            // Case 44 calls the same method for ObvoVanViewModel, and whether the two
            // share an instance depends on that method.
            LinkMineViaViewModel _linkMineViaViewModel = new LinkMineViaViewModel(new MineViaDashboardStateHandler(), new FetchUnlinkedMineViaUseCase(((ScoreInsightsActionTwo) generatedComponent).fetchMineViaUseCase(), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get()));
            _viewModel = _linkMineViaViewModel;
            break;
          }


          case 18:
           {
            // Cases 18 and 19 each take only an analytics handler wrapping the singleton's
            // analytics manager.
            LoginViewModel _loginViewModel = new LoginViewModel(new LoginAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()));
            _viewModel = _loginViewModel;
            break;
          }


          case 19:
           {
            MagicLinkSentViewModel _magicLinkSentViewModel = new MagicLinkSentViewModel(new MagicLinkSentAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()));
            _viewModel = _magicLinkSentViewModel;
            break;
          }


          case 20:
           {
            // The activity-level address ViewModel takes savedStateHandle from the ViewModel
            // component and the store from storeHolder. Of the screens in the address flow, case 3
            // reads the store the same way, while case 9 reaches it through
            // activityRetainedComponent.
            MtaAddressActivityViewModel _mtaAddressActivityViewModel = new MtaAddressActivityViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, (MtaMutableStore) storeHolder.activityRetainedDependencyProvider.get());
            _viewModel = _mtaAddressActivityViewModel;
            break;
          }


          case 21:
           {
            // Takes savedStateHandle, the analytics manager itself rather than a handler, and the
            // store from storeHolder.
            WelsaLinViewModel _welsaLinViewModel = new WelsaLinViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, (AnalyticsManager) appComponent.analyticsManagerProvider.get(), (MtaMutableStore) storeHolder.activityRetainedDependencyProvider.get());
            _viewModel = _welsaLinViewModel;
            break;
          }


          case 22:
           {
            // Builds two use cases. The create use case wraps a repository over bffService() with
            // input and DTO mappers, an error parser and the logger, and it also takes the
            // coroutine context. The accept use case wraps a repository over the BFF API and
            // logger, and it also takes the transaction URL repository from fileHelperProvider.
            // The constructor order is analytics handler, savedStateHandle, state handler, create,
            // accept.
            MtaQuoteViewModel _mtaQuoteViewModel = new MtaQuoteViewModel(new MtaQuoteAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (UserDataStore) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userDataStoreProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), ((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, new MtaQuoteStateHandler(), new CreateMtaQuoteUseCase(new CreateMtaQuoteRepository(new MtaQuoteInputMapper(), new QuoteDtoToModelMapper(), ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.bffService(), new ApolloErrorParser(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get()), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get()), new AcceptMtaQuoteUseCase(new AcceptMtaQuoteRepository((SenseBffApi) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.senseBffApiProvider.get(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get()), (PayAppTransactionUrlRepository) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.fileHelperProvider.get()));
            _viewModel = _mtaQuoteViewModel;
            break;
          }


          case 23:
           {
            // The vehicle activity ViewModel takes savedStateHandle, the store from storeHolder
            // and a new ConvertMonthYearToApiFormatUseCase that takes no arguments.
            MtaVehicleActivityViewModel _mtaVehicleActivityViewModel = new MtaVehicleActivityViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, (MtaMutableStore) storeHolder.activityRetainedDependencyProvider.get(), new ConvertMonthYearToApiFormatUseCase());
            _viewModel = _mtaVehicleActivityViewModel;
            break;
          }


          case 24:
           {
            // The coroutine context and bottom-sheet channel come from appComponent, and the use
            // case wraps velrifenManager() reached through the singleton. The channel is cast from
            // userPolicyLocationRepositoryProvider, the same provider that cases 25, 47 and 55
            // read.
            NearbyPermissionViewModel _nearbyPermissionViewModel = new NearbyPermissionViewModel(new NearbyPermissionAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), (CoroutineContext) appComponent.coroutineContextProvider.get(), new NearbyPermissionUseCase(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.velrifenManager()), (BottomSheetEventsChannel) appComponent.userPolicyLocationRepositoryProvider.get());
            _viewModel = _nearbyPermissionViewModel;
            break;
          }


          case 25:
           {
            // Takes the bottom-sheet channel from appComponent and an NPS use case built on the
            // component's mibeLorRepository().
            DorneVoViewModel _dorneVoViewModel = new DorneVoViewModel(new DorneVoAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), new DorneVoStateHandler(), (BottomSheetEventsChannel) appComponent.userPolicyLocationRepositoryProvider.get(), new NpsMibeLorUseCase(((ScoreInsightsActionTwo) generatedComponent).mibeLorRepository()));
            _viewModel = _dorneVoViewModel;
            break;
          }


          case 26:
           {
            // The user provider and analytics manager come straight from appComponent, with
            // savedStateHandle as the last argument.
            OnboardingReadyViewModel _onboardingReadyViewModel = new OnboardingReadyViewModel((UserProvider) appComponent.userProviderSource.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get(), ((ScoreInsightsActionTwo) generatedComponent).savedStateHandle);
            _viewModel = _onboardingReadyViewModel;
            break;
          }


          case 27:
           {
            // Takes only an analytics handler and the AppInitialisation from
            // networkInterceptorsProvider.
            OnboardingViewModel _onboardingViewModel = new OnboardingViewModel(new OnboardingAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), (AppInitialisation) appComponent.networkInterceptorsProvider.get());
            _viewModel = _onboardingViewModel;
            break;
          }


          case 28:
           {
            OwnershipInputViewModel _ownershipInputViewModel = new OwnershipInputViewModel(new OwnershipInputAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), new OwnershipInputStateHandler());
            _viewModel = _ownershipInputViewModel;
            break;
          }


          case 29:
           {
            // Takes, in order, an analytics handler with the MTA store, savedStateHandle, a state
            // handler, the transaction URL repository from fileHelperProvider, an access token
            // provider from okHttpHelperProvider and the coroutine context. Case 22 reads
            // fileHelperProvider through singletonComponent instead of appComponent.
            BelnoVioViewModel _belnoVioViewModel = new BelnoVioViewModel(new BelnoVioAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), ((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, new BelnoVioStateHandler(), (PayAppTransactionUrlRepository) appComponent.fileHelperProvider.get(), (MyZegoAccessTokenProvider) appComponent.okHttpHelperProvider.get(), (CoroutineContext) appComponent.coroutineContextProvider.get());
            _viewModel = _belnoVioViewModel;
            break;
          }


          case 30:
           {
            CoroutineContext _coroutineContext8 = (CoroutineContext) appComponent.coroutineContextProvider.get();
            // The payments use case wraps a repository over monolithService(), a new mapper, an
            // error parser and the logger.
            PaymentsUseCase _paymentsUseCase = new PaymentsUseCase(new PaymentsRepository(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.monolithService(), new PaymentsMapper(), new ApolloErrorParser(), (Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get()));
            // The state handler gets its own user provider read, and the ViewModel receives
            // another one from appComponent.
            PaymentsStateHandler _paymentsStateHandler = new PaymentsStateHandler((UserProvider) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userProviderSource.get());
            // Constructor order is context, use case, state handler, user provider, analytics
            // handler.
            PaymentsViewModel _paymentsViewModel = new PaymentsViewModel(_coroutineContext8, _paymentsUseCase, _paymentsStateHandler, (UserProvider) appComponent.userProviderSource.get(), new PaymentsAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()));
            _viewModel = _paymentsViewModel;
            break;
          }


          case 31:
           {
            CoroutineContext _coroutineContext9 = (CoroutineContext) appComponent.coroutineContextProvider.get();
            // LoginIntoSdkUseCase is built from appComponent, while PermissionUseCase is built
            // through the ViewModel component's singletonComponent, even though both take
            // velrifenManager() and the analytics manager.
            LoginIntoSdkUseCase _loginIntoSdkUseCase = new LoginIntoSdkUseCase(appComponent.velrifenManager(), (AnalyticsManager) appComponent.analyticsManagerProvider.get(), (Taqueria) appComponent.loggerProvider.get());
            PermissionUseCase _permissionUseCase = new PermissionUseCase(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.velrifenManager(), (AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), new PermissionAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()));
            // The ViewModel gets its own PermissionAnalyticsHandler, separate from the one inside
            // PermissionUseCase, so the two objects share no handler state.
            PermissionViewModel _permissionViewModel = new PermissionViewModel(_coroutineContext9, _loginIntoSdkUseCase, _permissionUseCase, (AnalyticsManager) appComponent.analyticsManagerProvider.get(), (UserProvider) appComponent.userProviderSource.get(), new PermissionAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()));
            _viewModel = _permissionViewModel;
            break;
          }


          case 32:
           {
            // Takes, in order, an analytics handler, a state handler, the access token provider
            // and a fetch use case, then the ViewModel's own context. The fetch use case is built
            // from userInfoRepository(), a user mapper with the logger, and a context.
            PersonalDetailsViewModel _personalDetailsViewModel = new PersonalDetailsViewModel(new PersonalDetailsAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), new PersonalDetailsStateHandler(), (MyZegoAccessTokenProvider) appComponent.okHttpHelperProvider.get(), new FetchPersonalDetailsUseCase(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userInfoRepository(), new MapUserToPersonalDetails((Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get()), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get()), (CoroutineContext) appComponent.coroutineContextProvider.get());
            _viewModel = _personalDetailsViewModel;
            break;
          }


          case 33:
           {
            // The state handler wraps a summary mapper given a timestamp provider, the feature
            // flags and the user data store. GetPolicesUseCase wraps
            // appComponent.policiesRepository().
            PoliciesViewModel _policiesViewModel = new PoliciesViewModel(new PoliciesStateHandler(new MapPolicyToPolicySummary(TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.timeModule), ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.featureFlag(), (UserDataStore) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userDataStoreProvider.get())), new GetPolicesUseCase(appComponent.policiesRepository()), new PoliciesAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()));
            _viewModel = _policiesViewModel;
            break;
          }


          case 34:
           {
            // The state handler combines a details mapper with three enabled-check use cases. Each
            // check gets the user data store and its own call to the static timestamp factory.
            // policiesRepository() is called twice here, once passed directly and once inside
            // GetPolicesUseCase.
            PolicyDetailsViewModel _policyDetailsViewModel = new PolicyDetailsViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, appComponent.policiesRepository(), new PolicyDetailsStateHandler(new MapPolicyToPolicyDetails(new MapCoverLevelToStringSpecification(), new MapDateToDaysOrMonthsLeft()), new IsContinuousCoverEnabledUseCase((UserDataStore) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userDataStoreProvider.get(), TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.timeModule)), new IsManualRenewalEnabledUseCase((UserDataStore) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userDataStoreProvider.get(), TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.timeModule)), new IsMtaEnabledUseCase((UserDataStore) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.userDataStoreProvider.get(), TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(((ScoreInsightsActionTwo) generatedComponent).singletonComponent.timeModule))), new PolicyDetailsAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), (CoroutineContext) appComponent.coroutineContextProvider.get(), new GetPolicesUseCase(appComponent.policiesRepository()));
            _viewModel = _policyDetailsViewModel;
            break;
          }


          case 35:
           {
            // The documents repository is created through a static factory on
            // ZegoSingletonComponent with the ViewModel component's singleton as its argument. It
            // is not read from a provider field like most dependencies here.
            PolicyDocumentsViewModel _policyDocumentsViewModel = new PolicyDocumentsViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, new PolicyDocumentUseCase(ZegoSingletonComponent.documentsRepository(((ScoreInsightsActionTwo) generatedComponent).singletonComponent)), new PolicyDocumentsStateHandler(), new PolicyDocumentsAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()));
            _viewModel = _policyDocumentsViewModel;
            break;
          }


          case 36:
           {
            // Needs only the analytics manager from appComponent, so this case never casts
            // generatedComponent.
            PolicyMtaFeedbackViewModel _policyMtaFeedbackViewModel = new PolicyMtaFeedbackViewModel((AnalyticsManager) appComponent.analyticsManagerProvider.get());
            _viewModel = _policyMtaFeedbackViewModel;
            break;
          }


          case 37:
           {
            // Takes, in order, an analytics handler, savedStateHandle, a state handler, the access
            // token provider and the coroutine context.
            PolicyRenewalViewModel _policyRenewalViewModel = new PolicyRenewalViewModel(new PolicyRenewalAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), ((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, new PolicyRenewalViewStateHandler(), (MyZegoAccessTokenProvider) appComponent.okHttpHelperProvider.get(), (CoroutineContext) appComponent.coroutineContextProvider.get());
            _viewModel = _policyRenewalViewModel;
            break;
          }


          case 38:
           {
            // Reads the store from storeHolder and needs no cast, using the same source as the
            // vehicle activity ViewModel in case 23.
            PreJourneyViewModel _preJourneyViewModel = new PreJourneyViewModel((AnalyticsManager) appComponent.analyticsManagerProvider.get(), (MtaMutableStore) storeHolder.activityRetainedDependencyProvider.get());
            _viewModel = _preJourneyViewModel;
            break;
          }


          case 39:
           {
            // The price use case wraps the BFF API and context. The ViewModel also takes
            // mibeLorRepository(), a state handler with its own logger read, and a logger read
            // again from appComponent as its last argument.
            PriceBeforeSenseViewModel _priceBeforeSenseViewModel = new PriceBeforeSenseViewModel(new PriceBeforeSenseAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get()), new GetPriceBeforeSenseUseCase((SenseBffApi) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.senseBffApiProvider.get(), (CoroutineContext) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.coroutineContextProvider.get()), ((ScoreInsightsActionTwo) generatedComponent).mibeLorRepository(), new PriceBeforeSenseStateHandler((Taqueria) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loggerProvider.get()), (Taqueria) appComponent.loggerProvider.get());
            _viewModel = _priceBeforeSenseViewModel;
            break;
          }


          case 40:
           {
            // savedStateHandle sits between the analytics handler and the state handler in this
            // constructor.
            PurchaseInputViewModel _purchaseInputViewModel = new PurchaseInputViewModel(new PurchaseInputAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), ((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, new PurchaseInputStateHandler());
            _viewModel = _purchaseInputViewModel;
            break;
          }


          case 41:
           {
            // The auth client is read twice: from appComponent for the ViewModel, and through
            // singletonComponent for the analytics handler.
            ReauthenticationViewModel _reauthenticationViewModel = new ReauthenticationViewModel(new ReauthenticationStateHandler(), (ZegoAuthClient) appComponent.sessionProvider.get(), new ReauthenticationAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (ZegoAuthClient) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.sessionProvider.get()), new IsReAuthenticationRequiredUseCase((ZegoCredentialsProvider) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.bffApolloClientProvider.get()), (UserProvider) appComponent.userProviderSource.get());
            _viewModel = _reauthenticationViewModel;
            break;
          }


          case 42:
           {
            RegisteredKeeperInputViewModel _registeredKeeperInputViewModel = new RegisteredKeeperInputViewModel(new RegisteredKeeperInputAnalyticsHandler((AnalyticsManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.analyticsManagerProvider.get(), (MtaMutableStore) ((ScoreInsightsActionTwo) generatedComponent).activityRetainedComponent.activityRetainedDependencyProvider.get()), new RegisteredKeeperInputStateHandler());
            _viewModel = _registeredKeeperInputViewModel;
            break;
          }


          case 43:
           {
            // Dependencies in many of the remaining cases come from static accessors on
            // ScoreInsightsActionTwo that take the component as their argument. What those
            // accessors build is decided in that class, not here.
            RegistrationInputViewModel _registrationInputViewModel = new RegistrationInputViewModel(ScoreInsightsActionTwo.registrationInputAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.registrationInputUseCase(((ScoreInsightsActionTwo) generatedComponent)), new RegistrationInputStateHandler());
            _viewModel = _registrationInputViewModel;
            break;
          }


          case 44:
           {
            // Takes, in order, savedStateHandle, a state handler, the work-provider use case,
            // fetchMineViaUseCase(), the removal use case and the logger.
            ObvoVanViewModel _obvoVanViewModel = new ObvoVanViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, new ObvoVanStateHandler(), ScoreInsightsActionTwo.fetchWorkProviderUseCase(((ScoreInsightsActionTwo) generatedComponent)), ((ScoreInsightsActionTwo) generatedComponent).fetchMineViaUseCase(), ScoreInsightsActionTwo.obvoVanUseCase(((ScoreInsightsActionTwo) generatedComponent)), (Taqueria) appComponent.loggerProvider.get());
            _viewModel = _obvoVanViewModel;
            break;
          }


          case 45:
           {
            // Feature flags come from appComponent. The claims-policies use case and the apps
            // service come from static accessors.
            ReportHomeViewModel _reportHomeViewModel = new ReportHomeViewModel(ScoreInsightsActionTwo.reportHomeAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), new ReportHomeStateHandler(), appComponent.featureFlag(), ScoreInsightsActionTwo.fetchPoliciesForClaimsUseCase(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.airKitAppsService(((ScoreInsightsActionTwo) generatedComponent)));
            _viewModel = _reportHomeViewModel;
            break;
          }


          case 46:
           {
            // The auth client from appComponent's sessionProvider is the fourth and last argument.
            RequestMagicLinkViewModel _requestMagicLinkViewModel = new RequestMagicLinkViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, ScoreInsightsActionTwo.requestMagicLinkStateHandler(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.requestMagicLinkAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), (ZegoAuthClient) appComponent.sessionProvider.get());
            _viewModel = _requestMagicLinkViewModel;
            break;
          }


          case 47:
           {
            // Takes a fresh state handler, the bottom-sheet channel and an analytics handler from
            // an accessor.
            ScoreInfoViewModel _scoreInfoViewModel = new ScoreInfoViewModel(new ScoreInfoStateHandler(), (BottomSheetEventsChannel) appComponent.userPolicyLocationRepositoryProvider.get(), ScoreInsightsActionTwo.scoreInfoAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)));
            _viewModel = _scoreInfoViewModel;
            break;
          }


          case 48:
           {
            // All three dependencies other than the logger come from accessors; only the logger is
            // read from appComponent.
            ScoreInsightsViewModel _scoreInsightsViewModel = new ScoreInsightsViewModel(ScoreInsightsActionTwo.fetchScoreInsightsUseCase(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.scoreInsightsAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.scoreInsightsStateHandler(((ScoreInsightsActionTwo) generatedComponent)), (Taqueria) appComponent.loggerProvider.get());
            _viewModel = _scoreInsightsViewModel;
            break;
          }


          case 49:
           {
            // An accessor-built analytics handler paired with a new state handler.
            SeatsInputViewModel _seatsInputViewModel = new SeatsInputViewModel(ScoreInsightsActionTwo.seatsInputAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), new SeatsInputStateHandler());
            _viewModel = _seatsInputViewModel;
            break;
          }


          case 50:
           {
            // SettingsViewModel receives both a SettingsStateHandler built on
            // mibeLorRepository() and its own SalesforceChatManager, independent of the one in
            // HelpViewModel.
            SettingsViewModel _settingsViewModel = new SettingsViewModel(ScoreInsightsActionTwo.settingsAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), new SettingsStateHandler(((ScoreInsightsActionTwo) generatedComponent).mibeLorRepository()), (AnalyticsManager) appComponent.analyticsManagerProvider.get(), ScoreInsightsActionTwo.signOutUseCase(((ScoreInsightsActionTwo) generatedComponent)), appComponent.featureFlag(), (UserProvider) appComponent.userProviderSource.get(), new SalesforceChatManager((RalneVikManager) ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.loginConfigProvider.get(), ((ScoreInsightsActionTwo) generatedComponent).singletonComponent.featureFlag()));
            _viewModel = _settingsViewModel;
            break;
          }


          case 51:
           {
            // The user data store and tokens provider are read directly from appComponent.
            SignInViewModel _signInViewModel = new SignInViewModel(ScoreInsightsActionTwo.signInAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), (UserDataStore) appComponent.userDataStoreProvider.get(), (TokensProvider) appComponent.tokensProvider.get());
            _viewModel = _signInViewModel;
            break;
          }


          case 52:
           {
            CoroutineContext _coroutineContext20 = (CoroutineContext) appComponent.coroutineContextProvider.get();
            // Thirteen positional arguments in the order declared by StartupViewModel's
            // constructor. The signOutUseCase accessor used here is also used by case 50. The
            // identify use case and the auth-challenge processor are unique to this case.
            StartupViewModel _startupViewModel = new StartupViewModel(_coroutineContext20, ScoreInsightsActionTwo.startupAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), appComponent.authenticationRepository(), ScoreInsightsActionTwo.startupStateHandler(((ScoreInsightsActionTwo) generatedComponent)), (AppInitialisation) appComponent.networkInterceptorsProvider.get(), ScoreInsightsActionTwo.fetchTokensUseCase(((ScoreInsightsActionTwo) generatedComponent)), appComponent.fetchUserStatusUseCase(), ScoreInsightsActionTwo.signOutUseCase(((ScoreInsightsActionTwo) generatedComponent)), (DeepLinksNavigationHelper) appComponent.deepLinksNavigationHelperProvider.get(), ScoreInsightsActionTwo.identifyInstabugUseCase(((ScoreInsightsActionTwo) generatedComponent)), appComponent.featureFlag(), (Taqueria) appComponent.loggerProvider.get(), (AuthChallengeIntentProcessor) appComponent.userPolicyLocationMapperProvider.get());
            _viewModel = _startupViewModel;
            break;
          }


          case 53:
           {
            // The user provider and data store come from appComponent, and the readiness use case
            // comes from an accessor.
            TermsViewModel _termsViewModel = new TermsViewModel(ScoreInsightsActionTwo.termsAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), (UserProvider) appComponent.userProviderSource.get(), (UserDataStore) appComponent.userDataStoreProvider.get(), ScoreInsightsActionTwo.getOnboardingReadinessStateUseCase(((ScoreInsightsActionTwo) generatedComponent)));
            _viewModel = _termsViewModel;
            break;
          }


          case 54:
           {
            // A no-argument ViewModel that reads no component.
            ToolbarViewModel _toolbarViewModel = new ToolbarViewModel();
            _viewModel = _toolbarViewModel;
            break;
          }


          case 55:
           {
            // Reads only appComponent and never touches generatedComponent, so this case cannot
            // fail on a cast.
            TooltipViewModel _tooltipViewModel = new TooltipViewModel(new TooltipStateHandler(), (BottomSheetEventsChannel) appComponent.userPolicyLocationRepositoryProvider.get());
            _viewModel = _tooltipViewModel;
            break;
          }


          case 56:
           {
            // An accessor-built analytics handler paired with a new state handler.
            LanlaRixViewModel _lanlaRixViewModel = new LanlaRixViewModel(ScoreInsightsActionTwo.lanlaRixAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), new LanlaRixStateHandler());
            _viewModel = _lanlaRixViewModel;
            break;
          }


          case 57:
           {
            // Takes savedStateHandle, the analytics manager and the store from storeHolder.
            UpdateConfirmationViewModel _updateConfirmationViewModel = new UpdateConfirmationViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, (AnalyticsManager) appComponent.analyticsManagerProvider.get(), (MtaMutableStore) storeHolder.activityRetainedDependencyProvider.get());
            _viewModel = _updateConfirmationViewModel;
            break;
          }


          case 58:
           {
            // Both dependencies come from accessors; nothing is built with new in this case.
            ValueInputViewModel _valueInputViewModel = new ValueInputViewModel(ScoreInsightsActionTwo.valueInputAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.valueInputStateHandler(((ScoreInsightsActionTwo) generatedComponent)));
            _viewModel = _valueInputViewModel;
            break;
          }


          case 59:
           {
            // An accessor-built analytics handler paired with a new state handler.
            VehicleImportedInputViewModel _vehicleImportedInputViewModel = new VehicleImportedInputViewModel(ScoreInsightsActionTwo.vehicleImportedAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), new VehicleImportedStateHandler());
            _viewModel = _vehicleImportedInputViewModel;
            break;
          }


          case 60:
           {
            // Four accessor-built dependencies, plus the access token provider and coroutine
            // context from appComponent.
            ViewDocumentsViewModel _viewDocumentsViewModel = new ViewDocumentsViewModel(ScoreInsightsActionTwo.documentsAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.documentsStateHandler(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.getDocumentsUseCase(((ScoreInsightsActionTwo) generatedComponent)), ScoreInsightsActionTwo.downloadDocumentUseCase(((ScoreInsightsActionTwo) generatedComponent)), (MyZegoAccessTokenProvider) appComponent.okHttpHelperProvider.get(), (CoroutineContext) appComponent.coroutineContextProvider.get());
            _viewModel = _viewDocumentsViewModel;
            break;
          }


          case 61:
           {
            // Takes savedStateHandle, a new state handler and an accessor-built analytics handler.
            WebViewBottomSheetViewModel _webViewBottomSheetViewModel = new WebViewBottomSheetViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle, new WebViewBottomSheetStateHandler(), ScoreInsightsActionTwo.webViewBottomSheetAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)));
            _viewModel = _webViewBottomSheetViewModel;
            break;
          }


          case 62:
           {
            // savedStateHandle is the only dependency.
            WebViewDetailViewModel _webViewDetailViewModel = new WebViewDetailViewModel(((ScoreInsightsActionTwo) generatedComponent).savedStateHandle);
            _viewModel = _webViewDetailViewModel;
            break;
          }


          case 63:
           {
            // The only dependency is an accessor-built analytics handler.
            WeightInputViewModel _weightInputViewModel = new WeightInputViewModel(ScoreInsightsActionTwo.weightInputAnalyticsHandler(((ScoreInsightsActionTwo) generatedComponent)));
            _viewModel = _weightInputViewModel;
            break;
          }


          case 64:
           {
            // The only dependency is a new state handler, and generatedComponent is never cast.
            WorkProviderDetailsViewModel _workProviderDetailsViewModel = new WorkProviderDetailsViewModel(new WorkProviderStateHandler());
            _viewModel = _workProviderDetailsViewModel;
            break;
          }


          case 65:
           {
            // This class is named by its full package because a different class with the same
            // simple name, from the minevia.link package, is imported and used in case 17.
            // Importing this one as well would clash, and dropping the qualifier would make this
            // line compile against the wrong class.
            MineViaDashboardViewModel _mineViaDashboardViewModel = new MineViaDashboardViewModel(new com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardStateHandler(), ScoreInsightsActionTwo.fetchLinkedMineViaUseCase(((ScoreInsightsActionTwo) generatedComponent)));
            _viewModel = _mineViaDashboardViewModel;
            break;
          }


          default: {
            // Any index past 65 reaches here. For example, index 66 throws AssertionError("66"),
            // so _viewModel is never returned unassigned.
            throw new AssertionError(index);
          }
        }
        return _viewModel;
      }

    }
  }
}
