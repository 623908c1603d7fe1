/*
 * Supplies the dependencies of fragments hosted in one activity by writing fields straight onto
 * the fragment passed to each inject method. Most fragments get a fresh NavigatorImpl, and a few
 * also get objects read from the application component's providers and accessors. The three parent
 * components given to the constructor are kept for two purposes: the activity component answers
 * the view-model factory lookup, and all three, plus this instance, are handed to the builder for
 * view-with-fragment components. Nothing here checks the fragment arguments, so a null fragment
 * fails on its first field write.
 */
package com.cymenex.zego;

import com.cymenex.zego.feature.challenges.presentation.ui.ChallengesFragment;
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment;
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionUseCase;
import com.cymenex.zego.feature.documents.presentation.ui.ViewDocumentsFragment;
import com.cymenex.zego.feature.lorvilix.ReportHomeFragment;
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecFragment;
import com.cymenex.zego.feature.help.HelpFragment;
import com.cymenex.zego.feature.insights.ScoreInsightsFragment;
import com.cymenex.zego.feature.nearby.ui.NearbyPermissionFragment;
import com.cymenex.zego.feature.dornevo.presentation.ui.DorneVoFragment;
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsFragment;
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment;
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesFragment;
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsFragment;
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsFragment;
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseFragment;
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationFragment;
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoFragment;
import com.cymenex.zego.feature.settings.presentation.SettingsFragment;
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsFragment;
import com.cymenex.zego.feature.tooltip.presentation.TooltipFragment;
import com.cymenex.zego.feature.trackinginfo.abc.ui.ExtraFeedbackFragment;
import com.cymenex.zego.feature.webview.WebViewDetailFragment;
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsFragment;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.navigation.NavigatorImpl;
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;
import com.cymenex.zego.ui.bottomsheet.presentation.WebViewBottomSheetFragment;
import com.cymenex.zego.ui.bottomsheet.presentation.ZegoBottomSheetFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.coroutines.CoroutineContext;

public final class MainEventCollector extends ZegoApp_HiltComponents.FragmentC {
    // Reference to this fragment component, handed on to child component builders.
    public final MainEventCollector fragmentComponentBuilderImpl = this;

    /**
     * Application-level component; every inject method that needs more than a navigator reads from
     * it (userProviderSource, featureFlag(), coroutineContextProvider,
     * bottomSheetEventsChannelProvider, velrifenManager()).
     */
    public final ZegoSingletonComponent applicationComponent;

    /**
     * Kept only so it can be passed on in viewWithFragmentComponentBuilder(); no inject method
     * reads it.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Answers getHiltInternalFactoryFactory() and is passed on to the view-with-fragment builder.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * The three parents are stored as given, with no null checks, so a null parent only surfaces
     * when a method later dereferences it.
     */
    public MainEventCollector(
            ZegoSingletonComponent applicationComponentImpl,
            ActivityRetainedComponentImpl
                    activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
        this.applicationComponent = applicationComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    /**
     * Delegates to the activity component, so fragments built here resolve view models through
     * whatever factory their activity's component returns.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectChallengesFragment(ChallengesFragment fragment) {
        // A new NavigatorImpl per injection: each fragment instance gets its own navigator, and no
        // inject method in this class shares one between fragments.
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectDashboardFragment(DashboardFragment fragment) {
        // Each fragment instance gets its own NotificationsPermissionUseCase, built from the value
        // velrifenManager() returns at that moment.
        fragment.navigator = new NavigatorImpl();
        // The use case is rebuilt per injection but wraps whatever the application component
        // returns from velrifenManager().
        fragment.requestNotificationsPermission = new NotificationsPermissionUseCase(applicationComponent.velrifenManager());
    }

    @Override
    public void injectExtraFeedbackFragment(ExtraFeedbackFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectJalvoTecFragment(JalvoTecFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectHelpFragment(HelpFragment fragment) {
        fragment.navigator = new NavigatorImpl();
        // The field is copied to a local because it is read twice, once for the user provider and
        // once for the feature flag.
        ZegoSingletonComponent applicationComponent = this.applicationComponent;
        // Read through the provider at injection time, so the fragment holds whatever instance the
        // provider returns then, not one cached by this component.
        fragment.userProvider = (UserProvider) applicationComponent.userProviderSource.get();
        fragment.featureFlag = applicationComponent.featureFlag();
    }

    @Override
    public void injectNearbyPermissionFragment(NearbyPermissionFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectDorneVoFragment(DorneVoFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectPaymentsFragment(PaymentsFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectPersonalDetailsFragment(PersonalDetailsFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectPoliciesFragment(PoliciesFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectPolicyDetailsFragment(PolicyDetailsFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectPolicyDocumentsFragment(PolicyDocumentsFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectPolicyRenewalFragment(PolicyRenewalFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectPriceBeforeSenseFragment(PriceBeforeSenseFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectReauthenticationFragment(ReauthenticationFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectReportHomeFragment(ReportHomeFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectScoreInfoFragment(ScoreInfoFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectScoreInsightsFragment(ScoreInsightsFragment fragment) {
        fragment.navigator = new NavigatorImpl();
        // Besides its navigator, this fragment receives the coroutine context returned by the
        // application component's provider, stored as its background context.
        fragment.backgroundContext = (CoroutineContext) applicationComponent.coroutineContextProvider.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectTooltipFragment(TooltipFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectViewDocumentsFragment(ViewDocumentsFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectWebViewBottomSheetFragment(WebViewBottomSheetFragment fragment) {
    }

    @Override
    public void injectWebViewDetailFragment(WebViewDetailFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectWorkProviderDetailsFragment(WorkProviderDetailsFragment fragment) {
        fragment.navigator = new NavigatorImpl();
    }

    @Override
    public void injectZegoBottomSheetFragment(ZegoBottomSheetFragment fragment) {
        // This fragment gets no navigator; its only injected field is the events channel taken
        // from the application-level provider.
        fragment.eventsChannel = (BottomSheetEventsChannel) applicationComponent.bottomSheetEventsChannelProvider.get();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Passes this instance as the parent fragment component, so views created under it are
        // wired to the same application, activity-retained and activity components.
        return new ZegoViewWithFragmentComponentBuilder(this.applicationComponent, this.activityRetainedComponent, this.activityComponent, this.fragmentComponentBuilderImpl);
    }
}
